package app.data.dilemma;

import dbaccess.TransactionUtil;

import android.os.CancellationSignal;

import com.google.android.gms.internal.ads.iD;
import com.google.android.gms.internal.ads.zw;
import com.quararen.main.data_impl.db.MainDatabase_Impl;

import java.util.List;

import persistence.QueryStatement;

import model.Dilemma;

import model.DilemmaState;

import core.StateConverter;

import coroutine.Continuation;

import dilemmalist.AllValsatroContinuation;

import dilemmacount.CountValsatroContinuation;

import app.repository2.ChangeDescriptionContinuation;

import app.ads.InsertArgumentsCallable;

import bririnor.AllValsatroCallable;

import statements.UpdateDilemmaStateStatement;

import statements.UpdateArgumentStatement;

import statements.DeleteDilemmaStatement;

/**
 * Builds its statements and adapters against one database. Writes go through performWrite, and
 * reads go through performRead with a fresh CancellationSignal.
 */
public final class DilemmaDaoImpl implements DilemmaDao {

    public final StateConverter stateConverter = new StateConverter();
    public final MainDatabase_Impl database;
    public final UpdateDilemmaStateStatement stateUpdateStatement;
    public final DilemmaInsertAdapter dilemmaInsertAdapter;
    public final UpdateArgumentStatement argumentUpdateStatement;
    public DilemmaDaoImpl(MainDatabase_Impl database) {
        this.database = database;
        // The adapter receives this before the constructor finishes, and it only stores it.
        this.dilemmaInsertAdapter = new DilemmaInsertAdapter(this, database);
        new DilemmaDeleteAdapter(database);
        this.stateUpdateStatement = new UpdateDilemmaStateStatement(database, 1);
        new DeleteDilemmaStatement(database, 1);
        this.argumentUpdateStatement = new UpdateArgumentStatement(database, 1);
    }

    @Override
    public Object updateArgument(
            long id, String name, String value, long timestamp,
            Continuation continuation
    ) {
        // The callable takes its values in a different order than this method: name, value,
        // timestamp, id.
        UpdateArgumentCallable callable = new UpdateArgumentCallable(this, name, value, timestamp, id);
        return TransactionUtil.performWrite(this.database, callable, continuation);
    }

    @Override
    public Object updateDilemmaState(
            List ids,
            DilemmaState state,
            Continuation continuation
    ) {
        UpdateDilemmaStateCallable callable = new UpdateDilemmaStateCallable(this, ids, state);
        return TransactionUtil.performWrite(this.database, callable, continuation);
    }

    @Override
    public Object getDilemma(long id, Continuation continuation) {
        // One bound argument and LIMIT 1; DilemmaQueryCallable releases the query after reading.
        QueryStatement query = QueryStatement.acquire("SELECT * FROM dilemma where id == ? LIMIT 1",
                1);
        query.bindLong(1, id);

        // Each read gets its own cancellation signal.
        CancellationSignal signal = new CancellationSignal();
        DilemmaQueryCallable callable = new DilemmaQueryCallable(this, query);
        return TransactionUtil.performRead(this.database, signal, callable, continuation);
    }

    @Override
    public Object insertDilemma(Dilemma dilemma, Continuation continuation) {
        zw callable = new zw(this, dilemma);
        return TransactionUtil.performWrite(this.database, callable, continuation);
    }

    @Override
    public Object countValsatro(CountValsatroContinuation continuation) {
        // The query takes no arguments, so it is acquired with 0.
        QueryStatement query = QueryStatement.acquire("SELECT COUNT(*) FROM dilemma", 0);
        CancellationSignal signal = new CancellationSignal();
        iD callable = new iD(this, query);
        return TransactionUtil.performRead(this.database, signal, callable, continuation);
    }

    @Override
    public Object getAllValsatro(AllValsatroContinuation continuation) {
        // Newest first, by timestamp.
        QueryStatement query = QueryStatement.acquire("SELECT * FROM dilemma ORDER BY `timestamp` " +
                "DESC", 0);
        CancellationSignal signal = new CancellationSignal();
        AllValsatroCallable callable = new AllValsatroCallable(this, 2, query);
        return TransactionUtil.performRead(this.database, signal, callable, continuation);
    }

    @Override
    public Object updateArgumentState(
            long id, String name, long timestamp,
            ChangeDescriptionContinuation continuation
    ) {
        // The callable takes name before timestamp and id, unlike this method's parameter order.
        UpdateArgumentStateCallable callable = new UpdateArgumentStateCallable(this, name, timestamp,
                id);
        return TransactionUtil.performWrite(this.database, callable, continuation);
    }

    @Override
    public Object insertArguments(
            List arguments,
            InsertArgumentsContinuation continuation
    ) {
        InsertArgumentsCallable callable = new InsertArgumentsCallable(this, 3, arguments);
        return TransactionUtil.performWrite(this.database, callable, continuation);
    }

}
