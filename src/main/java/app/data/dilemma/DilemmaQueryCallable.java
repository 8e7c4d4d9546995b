/*
 * Runs a single-row dilemma query and maps the first row, if any, to a Dilemma, returning null
 * when the cursor is empty. Each column index is resolved by name, and each nullable text column
 * is read as null or its string. The state text goes through StateConverter, and the id is set
 * after construction because the constructor does not take it. The cursor is closed and the query
 * released in finally, whether mapping succeeds or throws.
 */
package app.data.dilemma;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import model.Dilemma;

import model.DilemmaState;

import core.StateConverter;

public final class DilemmaQueryCallable implements Callable {

    public final DilemmaDaoImpl dao;
    public final RoomSQLiteQuery query;

    public DilemmaQueryCallable(DilemmaDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

        Dilemma dilemma;
        try {
            int descriptionIndex = CursorUtil.getColumnIndex(cursor, "description");
            int prosPercentIndex = CursorUtil.getColumnIndex(cursor, "pros_percent");
            int consPercentIndex = CursorUtil.getColumnIndex(cursor, "cons_percent");
            int currentStateIndex = CursorUtil.getColumnIndex(cursor, "current_state");
            int timestampIndex = CursorUtil.getColumnIndex(cursor, "timestamp");
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            // Only the first row is read; this matches the LIMIT 1 that getDilemma puts in the
            // query.
            if (cursor.moveToFirst()) {
                String description;
                if (cursor.isNull(descriptionIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionIndex);
                }

                String prosPercent;
                if (cursor.isNull(prosPercentIndex)) {
                    prosPercent = null;
                } else {
                    prosPercent = cursor.getString(prosPercentIndex);
                }

                String consPercent;
                if (cursor.isNull(consPercentIndex)) {
                    consPercent = null;
                } else {
                    consPercent = cursor.getString(consPercentIndex);
                }

                String currentState;
                if (cursor.isNull(currentStateIndex)) {
                    currentState = null;
                } else {
                    currentState = cursor.getString(currentStateIndex);
                }

                // current_state holds the key text written by DilemmaInsertAdapter or
                // UpdateDilemmaStateCallable, and a NULL column reaches the converter as null.
                DilemmaState state = StateConverter.toDilemmaState(currentState);
                long timestamp = cursor.getLong(timestampIndex);
                dilemma = new Dilemma(description, prosPercent, consPercent, state, timestamp);
                // The Dilemma constructor has no id parameter, so the id is copied in afterwards.
                dilemma.id = cursor.getLong(idIndex);
            } else {
                // No matching row gives a null result instead of an exception.
                dilemma = null;
            }
        } finally {
            cursor.close();
            // release returns the query to Room's shared pool, so it must not be used after this
            // call.
            this.query.release();
        }

        return dilemma;
    }

}
