package app.data.dilemma;

import com.quararen.main.data_impl.db.MainDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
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
        ArgumentDaoImpl owner = this.dao;
        SharedSQLiteStatement deleteQuery = (ArgumentDeleteQuery) owner.deleteQuery;

        // Acquired and bound before the transaction starts; finally ends the transaction first and
        // releases the statement after.
        SupportSQLiteStatement statement = deleteQuery.acquire();
        statement.bindLong(1, this.id);
        RoomDatabase db = (MainDatabase_Impl) owner.database;
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            // Unit is returned whether or not a row matched the id.
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            deleteQuery.release(statement);
        }
    }

}
