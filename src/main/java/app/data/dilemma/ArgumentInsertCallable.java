package app.data.dilemma;

import com.google.android.gms.internal.ads.qm;
import com.quararen.main.data_impl.db.MainDatabase_Impl;

import java.util.concurrent.Callable;

import persistence.SqlDatabase;

import sql.SqlStatement;

import model.Argument;

public final class ArgumentInsertCallable implements Callable {

    public final qm database;
    public final Argument argument;

    public ArgumentInsertCallable(qm database, Argument argument) {
        this.database = database;
        this.argument = argument;
    }

    /**
     * Inserts one argument in its own transaction and returns the new row id.
     */
    @Override
    public Object call() {
        qm owner = this.database;
        SqlDatabase db = (MainDatabase_Impl) owner.a;
        db.beginTransaction();
        try {
            ArgumentInsertAdapter adapter = (ArgumentInsertAdapter) owner.b;
            Argument argument = this.argument;
            SqlStatement statement = adapter.acquire();
            long rowId;
            try {
                adapter.bind(statement, argument);
                rowId = statement.executeInsert();
            } finally {
                // The statement goes back to the adapter even when binding or the insert throws.
                adapter.release(statement);
            }

            // Reached only after a successful insert; any exception skips it, so endTransaction
            // rolls back.
            db.setTransactionSuccessful();
            return rowId;
        } finally {
            db.endTransaction();
        }
    }

}
