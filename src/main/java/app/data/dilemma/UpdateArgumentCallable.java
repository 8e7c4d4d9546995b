package app.data.dilemma;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class UpdateArgumentCallable implements Callable {

    public final DilemmaDaoImpl database;
    public final String name;
    public final String value;
    public final long timestamp;
    public final long id;

    public UpdateArgumentCallable(
            DilemmaDaoImpl database,
            String name,
            String value,
            long timestamp,
            long id
    ) {
        this.database = database;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.id = id;
    }

    /**
     * Binds name, value, timestamp and id to parameters 1 to 4 in that order; reordering them
     * would write the wrong columns.
     */
    @Override
    public Object call() {
        DilemmaDaoImpl owner = this.database;
        SharedSQLiteStatement updateStatement = owner.argumentUpdateStatement;

        // Bound outside the transaction and released in finally after the transaction ends, even
        // when the update throws.
        SupportSQLiteStatement statement = updateStatement.acquire();
        // Null strings are bound as SQL NULL.
        if (this.name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.name);
        }

        if (this.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.value);
        }

        statement.bindLong(3, this.timestamp);
        statement.bindLong(4, this.id);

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
