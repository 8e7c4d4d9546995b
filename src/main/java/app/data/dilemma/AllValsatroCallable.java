/*
 * Callable that loads the full dilemma list. DBUtil.query opens a cursor on the DAO's database,
 * and column positions are looked up by name once. Each row becomes a Dilemma, with its state text
 * converted by StateConverter. The finally block closes the cursor and releases the query, so one
 * instance can run only once.
 */
package app.data.dilemma;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import core.StateConverter;

import model.Dilemma;

/**
 * Runs the given query and maps every row to a Dilemma, in the query's order.
 */
public final class AllValsatroCallable implements Callable<List<Dilemma>> {

    public final DilemmaDaoImpl dao;
    public final RoomSQLiteQuery query;

    public AllValsatroCallable(DilemmaDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Dilemma> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow fails before any row is read, so a renamed column breaks the
            // whole call rather than one row.
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int prosPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pros_percent");
            int consPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cons_percent");
            int currentStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_state");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // getCount only sets the list's initial size; an empty result gives an empty list,
            // never null.
            List<Dilemma> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new Dilemma(
                        cursor.getString(descriptionIndex),
                        cursor.getString(prosPercentIndex),
                        cursor.getString(consPercentIndex),
                        StateConverter.toDilemmaState(cursor.getString(currentStateIndex)),
                        cursor.getLong(timestampIndex),
                        cursor.getLong(idIndex)));
            }
            return list;
        } finally {
            cursor.close();
            this.query.release();
        }
    }

}
