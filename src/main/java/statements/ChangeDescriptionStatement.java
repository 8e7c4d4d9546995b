/*
 * A reusable Room update statement whose parameters bind as description, timestamp and then
 * dilemma id, so callers must bind them in that order.
 */
package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChangeDescriptionStatement extends SharedSQLiteStatement {

    public ChangeDescriptionStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE dilemma SET description = ?, timestamp = ? WHERE id == ?";
    }
}
