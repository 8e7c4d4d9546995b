/*
 * Deletes the argument row with the given id through the DAO's shared delete statement and returns
 * Unit. The id is bound before the transaction opens. The statement is released in finally, after
 * endTransaction, on both success and failure.
 */
package app.data.dilemma;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class DeleteArgumentCallable implements Callable {

    public final ArgumentDaoImpl dao;
    public final long id;

    public DeleteArgumentCallable(ArgumentDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement statement = this.dao.deleteQuery.acquire();
        statement.bindLong(1, this.id);
        RoomDatabase db = this.dao.database;
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            this.dao.deleteQuery.release(statement);
        }
    }

}
