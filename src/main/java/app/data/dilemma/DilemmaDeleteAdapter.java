/*
 * Room deletion adapter for dilemma rows. The DELETE has one placeholder, and bind fills it with
 * the entity's id, so other fields are ignored.
 */
package app.data.dilemma;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.Dilemma;

public final class DilemmaDeleteAdapter extends EntityDeletionOrUpdateAdapter<Dilemma> {

    public DilemmaDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `dilemma` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Dilemma entity) {
        stmt.bindLong(1, entity.id);
    }

}
