package app.data.dilemma;

import persistence.DeleteAdapter;
import persistence.SqlDatabase;

import model.Dilemma;

public final class DilemmaDeleteAdapter extends DeleteAdapter<Dilemma> {

    public DilemmaDeleteAdapter(SqlDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Deletes rows whose id matches; when none match, nothing is deleted.
        return "DELETE FROM `dilemma` WHERE `id` = ?";
    }

}
