/*
 * Shared, reusable statement that deletes one argument row; callers bind the id to placeholder 1
 * before executing.
 */
package app.data.dilemma;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ArgumentDeleteQuery extends SharedSQLiteStatement {

    public ArgumentDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM argument where id == ?";
    }

}
