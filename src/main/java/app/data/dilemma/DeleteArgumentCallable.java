package app.data.dilemma;

import com.google.android.gms.internal.ads.qm;
import com.quararen.main.data_impl.db.MainDatabase_Impl;

import java.util.concurrent.Callable;

import persistence.SharedStatement;
import persistence.SqlDatabase;

import sql.SqlStatement;

import core.Unit;

public final class DeleteArgumentCallable implements Callable {

    public final qm database;
    public final long id;

    public DeleteArgumentCallable(qm database, long id) {
        this.database = database;
        this.id = id;
    }

    @Override
    public Object call() {
        qm owner = this.database;
        SharedStatement deleteQuery = (ArgumentDeleteQuery) owner.d;

        // Acquired and bound before the transaction starts; finally ends the transaction first and
        // releases the statement after.
        SqlStatement statement = deleteQuery.acquire();
        statement.bindLong(1, this.id);
        SqlDatabase db = (MainDatabase_Impl) owner.a;
        db.beginTransaction();
        try {
            statement.executeUpdate();
            db.setTransactionSuccessful();
            // Unit is returned whether or not a row matched the id.
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            deleteQuery.release(statement);
        }
    }

}
