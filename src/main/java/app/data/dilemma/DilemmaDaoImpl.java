/*
 * Implements DilemmaDao by giving each method a callable that does the SQL work. That callable is
 * passed to CoroutinesRoom.execute with the caller's Continuation, and each method returns what
 * execute returns. The statements and insert adapter are built once in the constructor and reached
 * by the callables through public fields. Read queries are acquired and bound here on the calling
 * thread, and the callable then owns the query; DilemmaQueryCallable releases it in finally.
 */
package app.data.dilemma;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.quararen.main.data_impl.db.MainDatabase_Impl;

import java.util.List;

import model.Dilemma;

import model.DilemmaState;

import core.StateConverter;

import kotlin.coroutines.Continuation;

import statements.ChangeDescriptionStatement;

import statements.UpdatePercentsStatement;

/**
 * Builds its statements and adapters against one database. Writes run in a transaction through
 * CoroutinesRoom.execute, and reads run outside one with a fresh CancellationSignal.
 */
public final class DilemmaDaoImpl implements DilemmaDao {

    public final StateConverter stateConverter = new StateConverter();
    public final MainDatabase_Impl database;
    public final ChangeDescriptionStatement changeDescriptionStatement;
    public final DilemmaInsertAdapter dilemmaInsertAdapter;
    public final UpdatePercentsStatement updatePercentsStatement;
    /**
     * Every statement and adapter is built against this DAO's database, and the insert adapter
     * also receives this DAO as its owner.
     */
    public DilemmaDaoImpl(MainDatabase_Impl database) {
        this.database = database;
        this.dilemmaInsertAdapter = new DilemmaInsertAdapter(this, database);
        new DilemmaDeleteAdapter(database);
        this.changeDescriptionStatement = new ChangeDescriptionStatement(database);
        this.updatePercentsStatement = new UpdatePercentsStatement(database);
    }

    @Override
    public Object updatePercents(
            long id, String prosPercent, String consPercent, long timestamp,
            Continuation continuation
    ) {
        // The callable takes its values in a different order than this method: prosPercent,
        // consPercent, timestamp, id.
        return CoroutinesRoom.execute(this.database, true, new UpdatePercentsCallable(this, prosPercent, consPercent, timestamp, id), continuation);
    }

    /**
     * ids may be any length, because UpdateDilemmaStateCallable adds one placeholder per id when
     * it builds the SQL.
     */
    @Override
    public Object updateDilemmaState(
            List ids,
            DilemmaState state,
            Continuation continuation
    ) {
        return CoroutinesRoom.execute(this.database, true, new UpdateDilemmaStateCallable(this, ids, state), continuation);
    }

    @Override
    public Object getDilemma(long id, Continuation continuation) {
        // LIMIT 1 with one bind argument. DilemmaQueryCallable reads only the first row and
        // returns null when no dilemma has this id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dilemma where id == ? LIMIT 1",
                1);
        query.bindLong(1, id);

        // A new CancellationSignal per call means cancelling the coroutine cancels this one query
        // only.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DilemmaQueryCallable(this, query), continuation);
    }

    @Override
    public Object insertDilemma(Dilemma dilemma, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DilemmaInsertCallable(this, dilemma), continuation);
    }

    @Override
    public Object countValsatro(Continuation continuation) {
        // Zero bind arguments, because COUNT(*) has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM dilemma", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new CountQueryCallable(this.database, query), continuation);
    }

    @Override
    public Object getAllValsatro(Continuation continuation) {
        // Rows come back newest first, ordered by timestamp descending.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM dilemma ORDER BY `timestamp` " +
                "DESC", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AllValsatroCallable(this, query), continuation);
    }

    @Override
    public Object changeDescription(
            long id, String description, long timestamp,
            Continuation continuation
    ) {
        // The callable takes description before timestamp and id, unlike this method's parameter
        // order.
        return CoroutinesRoom.execute(this.database, true, new ChangeDescriptionCallable(this, description, timestamp, id), continuation);
    }

    @Override
    public Object deleteDilemmas(
            List ids,
            Continuation continuation
    ) {
        // Like updateDilemmaState, this takes a list of ids and runs with the transaction flag set
        // to true.
        return CoroutinesRoom.execute(this.database, true, new DeleteDilemmasCallable(this, ids), continuation);
    }

}
