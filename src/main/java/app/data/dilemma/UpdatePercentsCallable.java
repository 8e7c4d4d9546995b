/*
 * Callable behind DilemmaDaoImpl's percent update. It binds four values to the DAO's shared
 * updatePercentsStatement, runs it in a transaction on the DAO's database and returns Unit, since
 * the DAO method has no result. One instance carries one fixed update.
 */
package app.data.dilemma;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class UpdatePercentsCallable implements Callable {

    public final DilemmaDaoImpl dao;
    public final String prosPercent;
    public final String consPercent;
    public final long timestamp;
    public final long id;

    public UpdatePercentsCallable(
            DilemmaDaoImpl dao,
            String prosPercent,
            String consPercent,
            long timestamp,
            long id
    ) {
        this.dao = dao;
        this.prosPercent = prosPercent;
        this.consPercent = consPercent;
        this.timestamp = timestamp;
        this.id = id;
    }

    /**
     * Binds prosPercent, consPercent, timestamp and id to parameters 1 to 4 in that order;
     * reordering them would write the wrong columns.
     */
    @Override
    public Object call() {
        // Bound outside the transaction and released in finally after the transaction ends, even
        // when the update throws.
        SupportSQLiteStatement statement = this.dao.updatePercentsStatement.acquire();
        // Null strings are bound as SQL NULL.
        if (this.prosPercent == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.prosPercent);
        }

        if (this.consPercent == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.consPercent);
        }

        statement.bindLong(3, this.timestamp);
        // For example, id 3 with "60", "40" and time 1000 gives parameters 1 to 4 the values "60",
        // "40", 1000 and 3.
        statement.bindLong(4, this.id);

        RoomDatabase db = this.dao.database;
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // If this mark is skipped, endTransaction rolls the update back.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            // Releasing hands the statement back to the DAO for the next update, and it happens
            // only after endTransaction in the same finally.
            this.dao.updatePercentsStatement.release(statement);
        }
    }

}
