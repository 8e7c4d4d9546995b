/*
 * Room deletion adapter for argument rows. The DELETE has one placeholder, and bind fills it with
 * the entity's id, so no other field affects which row goes.
 */
package app.data.dilemma;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.Argument;

public final class ArgumentDeleteAdapter extends EntityDeletionOrUpdateAdapter<Argument> {

    public ArgumentDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `argument` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Argument entity) {
        stmt.bindLong(1, entity.id);
    }

}
