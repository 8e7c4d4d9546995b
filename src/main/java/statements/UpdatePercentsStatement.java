/*
 * A reusable Room update statement whose four parameters bind, in order, as pros percent, cons
 * percent, timestamp and dilemma id.
 */
package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePercentsStatement extends SharedSQLiteStatement {

    public UpdatePercentsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE dilemma SET pros_percent = ?, cons_percent = ?, timestamp = ? WHERE id == ?";
    }
}
