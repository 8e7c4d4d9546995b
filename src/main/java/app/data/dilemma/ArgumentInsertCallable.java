/*
 * Inserts one Argument inside a transaction and returns the new row id as a boxed long. The DAO's
 * insertAdapter supplies the statement, which is bound, executed and released before the
 * transaction is marked successful. If anything throws first, setTransactionSuccessful is skipped
 * and endTransaction does not commit.
 */
package app.data.dilemma;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.Argument;

public final class ArgumentInsertCallable implements Callable {

    public final ArgumentDaoImpl dao;
    public final Argument argument;

    public ArgumentInsertCallable(ArgumentDaoImpl dao, Argument argument) {
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public Object call() {
        RoomDatabase db = this.dao.database;
        db.beginTransaction();
        try {
            ArgumentInsertAdapter adapter = this.dao.insertAdapter;
            SupportSQLiteStatement statement = adapter.acquire();
            long rowId;
            try {
                adapter.bind(statement, this.argument);
                rowId = statement.executeInsert();
            } finally {
                // Because the release is in finally, the statement goes back to the adapter even
                // when bind or executeInsert throws.
                adapter.release(statement);
            }

            db.setTransactionSuccessful();
            return rowId;
        } finally {
            db.endTransaction();
        }
    }

}
