/*
 * Room insertion adapter that writes a whole Dilemma with INSERT OR REPLACE. It binds description,
 * the two percent strings, the state key and the timestamp, then the id last to match the column
 * list.
 */
package app.data.dilemma;

import com.quararen.main.data_impl.db.MainDatabase_Impl;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.Dilemma;

public final class DilemmaInsertAdapter extends EntityInsertionAdapter {

    public final DilemmaDaoImpl owner;

    public DilemmaInsertAdapter(DilemmaDaoImpl owner, MainDatabase_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an unsaved Dilemma does not claim the key 0. A
        // nonzero id makes the insert replace a conflicting row.
        return "INSERT OR REPLACE INTO `dilemma` (`description`,`pros_percent`,`cons_percent`,`current_state`,`timestamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object item) {
        Dilemma entity = (Dilemma) item;
        // Nullable text fields bind NULL explicitly, since the Android SQLite bindString rejects a
        // null value.
        if (entity.description == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.description);
        }
        if (entity.prosPercent == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.prosPercent);
        }
        if (entity.consPercent == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.consPercent);
        }
        // The state is stored as the text of its key, and DilemmaQueryCallable reads it back
        // through StateConverter. entity.state must not be null, or this dereference throws.
        String state = String.valueOf(entity.state.key);
        if (state == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, state);
        }

        stmt.bindLong(5, entity.timestamp);
        stmt.bindLong(6, entity.id);
    }

}
