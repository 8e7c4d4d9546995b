/*
 * Builds an IN clause with one placeholder per id, compiles it on the DAO's database, and binds
 * the ids in list order. It then executes the statement in a transaction and returns Unit.
 */
package app.data.dilemma;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the dilemmas whose ids are in the list, in one transaction; their arguments stay.
 */
public final class DeleteDilemmasCallable implements Callable<Unit> {

    public final DilemmaDaoImpl dao;
    public final List<Long> ids;

    public DeleteDilemmasCallable(DilemmaDaoImpl dao, List<Long> ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public Unit call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM dilemma WHERE id IN (");
        // For three ids the SQL becomes DELETE FROM dilemma WHERE id IN (?,?,?), with the ids
        // bound to 1, 2 and 3.
        StringUtil.appendPlaceholders(builder, this.ids.size());
        builder.append(")");
        DilemmaDaoImpl owner = this.dao;
        SupportSQLiteStatement statement = owner.database.compileStatement(builder.toString());
        int index = 1;
        for (Long id : this.ids) {
            // A null element throws NullPointerException on unboxing here, before any transaction
            // begins.
            statement.bindLong(index++, id);
        }
        owner.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
        }
    }

}
