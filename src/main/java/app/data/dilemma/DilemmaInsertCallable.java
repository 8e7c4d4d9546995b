package app.data.dilemma;

import java.util.concurrent.Callable;

import model.Dilemma;

/**
 * Inserts one dilemma in its own transaction and returns its row id.
 */
public final class DilemmaInsertCallable implements Callable<Long> {

    public final DilemmaDaoImpl dao;
    public final Dilemma dilemma;

    public DilemmaInsertCallable(DilemmaDaoImpl dao, Dilemma dilemma) {
        this.dao = dao;
        this.dilemma = dilemma;
    }

    @Override
    public Long call() {
        DilemmaDaoImpl owner = this.dao;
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
