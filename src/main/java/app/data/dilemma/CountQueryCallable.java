/*
 * Takes over the query. call runs it, reads column 0 of the first row, then closes the cursor and
 * releases the query in finally, so an instance serves one call.
 */
package app.data.dilemma;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs a COUNT query and returns its single value, 0 when there is no row.
 */
public final class CountQueryCallable implements Callable<Integer> {

    public final RoomDatabase database;
    public final RoomSQLiteQuery query;

    public CountQueryCallable(RoomDatabase database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public Integer call() {
        Cursor cursor = DBUtil.query(this.database, this.query, false, null);
        try {
            // For example, three matching rows make COUNT(*) return 3 in column 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            this.query.release();
        }
    }

}
