package app.data.dilemma;

import persistence.DeleteAdapter;
import persistence.SqlDatabase;

import model.Argument;

public final class ArgumentDeleteAdapter extends DeleteAdapter<Argument> {

    public ArgumentDeleteAdapter(SqlDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Deletes rows whose id matches; when none match, nothing is deleted.
        return "DELETE FROM `argument` WHERE `id` = ?";
    }

}
