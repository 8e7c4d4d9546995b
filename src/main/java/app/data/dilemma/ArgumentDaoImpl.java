/*
 * Each method packages its SQL as a Callable and hands it to CoroutinesRoom.execute, which
 * suspends the caller until the work finishes. Writes pass true, so they run inside a transaction;
 * reads pass false. Reads take a RoomSQLiteQuery from Room's pool and bind the id to placeholder
 * 1. Releasing the query is left to the callable that runs it.
 */
package app.data.dilemma;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.quararen.main.data_impl.db.MainDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import enums.ArgumentStateNames;

import kotlin.coroutines.Continuation;

import model.Argument;

/**
 * The argument DAO on one database: writes run in a transaction, reads with a fresh
 * CancellationSignal.
 */
public final class ArgumentDaoImpl implements ArgumentDao {

    public final MainDatabase_Impl database;
    public final ArgumentInsertAdapter insertAdapter;
    public final ArgumentStateNames stateConverter = new ArgumentStateNames();
    public final ArgumentDeleteQuery deleteQuery;

    public ArgumentDaoImpl(MainDatabase_Impl database) {
        this.database = database;
        // Both helpers are created after database is assigned, because they are given this DAO or
        // its database.
        this.insertAdapter = new ArgumentInsertAdapter(this, database);
        this.deleteQuery = new ArgumentDeleteQuery(database);
    }

    @Override
    public Object insertArgument(Argument argument, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ArgumentInsertCallable(this, argument), continuation);
    }

    @Override
    public Object getArgument(long id, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM argument WHERE id == ? LIMIT 1", 1);
        query.bindLong(1, id);
        ArgumentListCallable listCallable = new ArgumentListCallable(this, query);
        // Reuses the list query and keeps only the first row. With LIMIT 1 there is at most one
        // row, and an empty list becomes null.
        Callable<Argument> callable = () -> {
            List<Argument> arguments = (List<Argument>) listCallable.call();
            return arguments.isEmpty() ? null : arguments.get(0);
        };
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), callable, continuation);
    }

    @Override
    public Object deleteArgument(long id, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteArgumentCallable(this, id), continuation);
    }

    @Override
    public Object getArgumentsForDilemma(long dilemmaId, Continuation continuation) {
        // There is no ORDER BY, so arguments come back in the order SQLite returns them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM argument WHERE id_dilemma == ?", 1);
        query.bindLong(1, dilemmaId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ArgumentListCallable(this, query), continuation);
    }

    @Override
    public Object countArguments(long dilemmaId, Continuation continuation) {
        // COUNT(*) without GROUP BY returns one row, so a dilemma with no arguments yields 0 from
        // the query itself.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM argument WHERE id_dilemma == ?", 1);
        query.bindLong(1, dilemmaId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new CountQueryCallable(this.database, query), continuation);
    }

}
