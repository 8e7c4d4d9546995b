package app.data.migrations;

import androidx.annotation.NonNull;

import n0.a_2;
import s0.c_2;

public final class DatabaseMigrations {

  // Rebuilds the dilemma and argument tables with an "id" key and text columns.
  public static final a_2 MIGRATION_2_3 = new a_2(2, 3) {
    @Override
    public void a(@NonNull c_2 database) {
      // SQLite can't change a column's type or key in place, so each table is rebuilt by create,
      // copy, drop, rename, in that order.
      database.i("CREATE TABLE dilemma_new (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,description TEXT NOT NULL DEFAULT null,pros_percent TEXT NOT NULL DEFAULT null,cons_percent TEXT NOT NULL DEFAULT null,current_state TEXT NOT NULL DEFAULT null,timestamp INTEGER NOT NULL DEFAULT null)");
      // Old _id values go into id unchanged, so argument.id_dilemma still matches the same dilemma
      // rows.
      database.i("INSERT INTO dilemma_new (id, description, pros_percent, cons_percent, current_state, timestamp) SELECT _id, description, CAST(pros_percent AS TEXT), CAST(cons_percent AS TEXT), CAST(current_state AS TEXT), timestamp FROM dilemma");
      database.i("DROP TABLE dilemma");
      // The rename must follow the drop, because the name dilemma is taken until then.
      database.i("ALTER TABLE dilemma_new RENAME TO dilemma");
      database.i("CREATE TABLE argument_new (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,id_dilemma INTEGER NOT NULL DEFAULT null,description TEXT NOT NULL DEFAULT null,positive TEXT NOT NULL DEFAULT null,importance INTEGER NOT NULL DEFAULT null,timestamp INTEGER NOT NULL DEFAULT null)");
      database.i("INSERT INTO argument_new (id, id_dilemma, description, positive, importance, timestamp) SELECT _id, id_dilemma, description, CAST(positive AS TEXT), importance, timestamp FROM argument");
      database.i("DROP TABLE argument");
      database.i("ALTER TABLE argument_new RENAME TO argument");
    }
  };
}
