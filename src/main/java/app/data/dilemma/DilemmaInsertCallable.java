/*
 * Wraps insertAndReturnId in begin, mark-successful and end, so a failed insert is rolled back and
 * no id is returned.
 */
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
        this.dao.database.beginTransaction();
        try {
            long rowId = this.dao.dilemmaInsertAdapter.insertAndReturnId(this.dilemma);
            this.dao.database.setTransactionSuccessful();
            // The id reaches the caller only after setTransactionSuccessful; endTransaction in
            // finally then commits it.
            return rowId;
        } finally {
            this.dao.database.endTransaction();
        }
    }

}
