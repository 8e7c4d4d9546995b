/*
 * Callable behind DilemmaDaoImpl's description update. It fills the DAO's shared
 * changeDescriptionStatement, executes it in a transaction on the DAO's database and returns Unit.
 * All inputs are fixed at construction, so each instance performs one specific update.
 */
package app.data.dilemma;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class ChangeDescriptionCallable implements Callable {

    public final DilemmaDaoImpl dao;
    public final String description;
    public final long timestamp;
    public final long id;

    public ChangeDescriptionCallable(
            DilemmaDaoImpl dao,
            String description,
            long timestamp,
            long id
    ) {
        this.dao = dao;
        this.description = description;
        this.timestamp = timestamp;
        this.id = id;
    }

    /**
     * Binds description, timestamp and id to parameters 1 to 3 of the shared description statement.
     */
    @Override
    public Object call() {
        // Acquired before the transaction and released only after it ends, even when the update
        // throws.
        SupportSQLiteStatement statement = this.dao.changeDescriptionStatement.acquire();
        // A null description is bound as SQL NULL.
        if (this.description == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.description);
        }

        // For example, id 7, description "Move?" and time 1000 bind "Move?" to 1, 1000 to 2 and 7
        // to 3; swapping these would fill the wrong placeholders.
        statement.bindLong(2, this.timestamp);
        statement.bindLong(3, this.id);

        RoomDatabase db = this.dao.database;
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the update back, so an exception from
            // executeUpdateDelete leaves the row unchanged.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            this.dao.changeDescriptionStatement.release(statement);
        }
    }

}
