package app.data.dilemma;

import java.util.concurrent.Callable;

import model.Dilemma;

/**
 * Inserts one dilemma in its own transaction and returns its row id.
 */
public final class DilemmaInsertCallable implements Callable<Long> {

    public final DilemmaDaoImpl database;
    public final Dilemma dilemma;

    public DilemmaInsertCallable(DilemmaDaoImpl database, Dilemma dilemma) {
        this.database = database;
        this.dilemma = dilemma;
    }

    @Override
    public Long call() {
        DilemmaDaoImpl owner = this.database;
        owner.database.beginTransaction();
        try {
            long rowId = owner.dilemmaInsertAdapter.insertAndReturnId(this.dilemma);
            owner.database.setTransactionSuccessful();
            return rowId;
        } finally {
            owner.database.endTransaction();
        }
    }

}
