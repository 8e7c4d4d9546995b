package app.data.dilemma;

import persistence.SharedStatement;
import persistence.SqlDatabase;

public final class ArgumentDeleteQuery extends SharedStatement {

    public ArgumentDeleteQuery(SqlDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // SQLite accepts == as equality here; the single parameter is the argument id.
        return "DELETE FROM argument where id == ?";
    }

}
