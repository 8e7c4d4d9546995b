/*
 * Sets current_state on every dilemma whose id is in the list, with one UPDATE run inside a
 * transaction, and returns Unit. The SQL has one placeholder per id, so it is built and compiled
 * on each call rather than taken from a shared statement. For example, ids [4, 9] give "UPDATE
 * dilemma SET current_state = ? WHERE id IN (?,?)", with the state key at 1, 4 at 2 and 9 at 3.
 */
package app.data.dilemma;

import androidx.room.util.StringUtil;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.DilemmaState;

import kotlin.Unit;

public final class UpdateDilemmaStateCallable implements Callable {

    public final DilemmaDaoImpl dao;
    public final List ids;
    public final DilemmaState state;

    public UpdateDilemmaStateCallable(DilemmaDaoImpl dao, List ids, DilemmaState state) {
        this.dao = dao;
        this.ids = ids;
        this.state = state;
    }

    @Override
    public Object call() {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("UPDATE dilemma SET current_state = ? WHERE id IN (");
        StringUtil.appendPlaceholders(builder, this.ids.size());
        builder.append(")");

        SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
        // The key is stored as its string form, the same text DilemmaInsertAdapter writes into
        // current_state.
        String stateKey = String.valueOf(this.state.key);
        if (stateKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, stateKey);
        }

        // Ids are bound after the state, starting at the second placeholder
        int index = 2;
        for (Long id : (List<Long>) this.ids) {
            // A null element binds NULL, which matches no row, because id IN (NULL) does not
            // evaluate to true.
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id);
            }

            ++index;
        }

        // The statement is compiled and bound before the transaction begins; only the execute runs
        // inside it.
        RoomDatabase db = this.dao.database;
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }

}
