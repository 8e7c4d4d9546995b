package app.data.dilemma;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class UpdateArgumentStateCallable implements Callable {

    public final DilemmaDaoImpl database;
    public final String name;
    public final long timestamp;
    public final long id;

    public UpdateArgumentStateCallable(
            DilemmaDaoImpl database,
            String name,
            long timestamp,
            long id
    ) {
        this.database = database;
        this.name = name;
        this.timestamp = timestamp;
        this.id = id;
    }

    /**
     * Binds name, timestamp and id to parameters 1 to 3 of the shared state statement.
     */
    @Override
    public Object call() {
        DilemmaDaoImpl owner = this.database;
        SharedSQLiteStatement updateStatement = owner.stateUpdateStatement;

        // Acquired before the transaction and released only after it ends, even when the update
        // throws.
        SupportSQLiteStatement statement = updateStatement.acquire();
        // A null name is bound as SQL NULL.
        if (this.name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.name);
        }

        statement.bindLong(2, this.timestamp);
        statement.bindLong(3, this.id);

        RoomDatabase db = owner.database;
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            updateStatement.release(statement);
        }
    }

}
