/*
 * Room insertion adapter that writes a whole Argument with INSERT OR REPLACE. bind fills the six
 * placeholders in the order of the column list, with id last, and stores positive as the name
 * ArgumentStateNames gives for it.
 */
package app.data.dilemma;

import com.quararen.main.data_impl.db.MainDatabase_Impl;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.Argument;

import enums.ArgumentStateNames;

public final class ArgumentInsertAdapter extends EntityInsertionAdapter {

    public final ArgumentDaoImpl owner;

    public ArgumentInsertAdapter(ArgumentDaoImpl owner, MainDatabase_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an unsaved Argument does not claim the key 0.
        // A nonzero id lets the insert replace a conflicting row.
        return "INSERT OR REPLACE INTO `argument` (`id_dilemma`,`description`,`positive`,`importance`,`timestamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object item) {
        Argument entity = (Argument) item;
        stmt.bindLong(1, entity.dilemmaId);

        if (entity.description == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.description);
        }

        // positive is kept as text in the table, and ArgumentListCallable maps it back to an int
        // with stateFromString.
        String state = String.valueOf(ArgumentStateNames.nameOf(entity.positive));
        if (state == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, state);
        }

        stmt.bindLong(4, entity.importance);
        stmt.bindLong(5, entity.timestamp);
        stmt.bindLong(6, entity.id);
    }

}
