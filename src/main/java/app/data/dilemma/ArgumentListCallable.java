/*
 * Runs a prepared argument query and turns each cursor row into an Argument. It returns an
 * ArrayList that is empty when no rows match. Each column index is looked up by name once and then
 * reused for every row. The cursor is closed and the query released in finally, whether mapping
 * succeeds or throws.
 */
package app.data.dilemma;

import androidx.room.util.CursorUtil;

import enums.ArgumentStateNames;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import model.Argument;

public final class ArgumentListCallable implements Callable {

    public final ArgumentDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ArgumentListCallable(ArgumentDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

        ArrayList list;
        try {
            int dilemmaIdIndex = CursorUtil.getColumnIndex(cursor, "id_dilemma");
            int descriptionIndex = CursorUtil.getColumnIndex(cursor, "description");
            int positiveIndex = CursorUtil.getColumnIndex(cursor, "positive");
            int importanceIndex = CursorUtil.getColumnIndex(cursor, "importance");
            int timestampIndex = CursorUtil.getColumnIndex(cursor, "timestamp");
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            // The list is sized to the row count up front, so an empty result gives an empty list,
            // not null.
            list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                long dilemmaId = cursor.getLong(dilemmaIdIndex);
                String description;
                // Nullable text columns are checked with isNull first, so a NULL description or
                // positive is carried through as null.
                if (cursor.isNull(descriptionIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionIndex);
                }

                String positive;
                if (cursor.isNull(positiveIndex)) {
                    positive = null;
                } else {
                    positive = cursor.getString(positiveIndex);
                }

                // positive holds the name written by ArgumentInsertAdapter. It is turned back into
                // an int state here, and a NULL column reaches stateFromString as null.
                int state = ArgumentStateNames.stateFromString(positive);
                int importance = cursor.getInt(importanceIndex);
                long timestamp = cursor.getLong(timestampIndex);
                // The Argument constructor takes no id, so the id column is assigned right after
                // construction.
                Argument argument = new Argument(dilemmaId, description, state, importance, timestamp);
                argument.id = cursor.getLong(idIndex);
                list.add(argument);
            }
        } finally {
            cursor.close();
            // release hands the query back to Room's shared pool, so it must not be used after
            // this call.
            this.query.release();
        }

        return list;
    }

}
