/*
 * Moves a Room database from schema version 2 to 3 by rebuilding the dilemma table and then the
 * argument table. Each one gets a new table and its rows are copied in, with _id renamed to id and
 * some columns cast to TEXT. The old table is then dropped and the new one renamed into its place.
 */
package app.data.migrations;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigrations {

  // Rebuilds the dilemma and argument tables with an "id" key and text columns.
  public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
      database.execSQL("CREATE TABLE dilemma_new (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,description TEXT NOT NULL DEFAULT null,pros_percent TEXT NOT NULL DEFAULT null,cons_percent TEXT NOT NULL DEFAULT null,current_state TEXT NOT NULL DEFAULT null,timestamp INTEGER NOT NULL DEFAULT null)");
      // The copy must run before the DROP below. Every column of the new table is NOT NULL, so a
      // source row with NULL in any copied column makes this INSERT fail.
      database.execSQL("INSERT INTO dilemma_new (id, description, pros_percent, cons_percent, current_state, timestamp) SELECT _id, description, CAST(pros_percent AS TEXT), CAST(cons_percent AS TEXT), CAST(current_state AS TEXT), timestamp FROM dilemma");
      database.execSQL("DROP TABLE dilemma");
      // The rename can only follow the drop, because the name dilemma is taken until the old table
      // is gone.
      database.execSQL("ALTER TABLE dilemma_new RENAME TO dilemma");
      database.execSQL("CREATE TABLE argument_new (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,id_dilemma INTEGER NOT NULL DEFAULT null,description TEXT NOT NULL DEFAULT null,positive TEXT NOT NULL DEFAULT null,importance INTEGER NOT NULL DEFAULT null,timestamp INTEGER NOT NULL DEFAULT null)");
      database.execSQL("INSERT INTO argument_new (id, id_dilemma, description, positive, importance, timestamp) SELECT _id, id_dilemma, description, CAST(positive AS TEXT), importance, timestamp FROM argument");
      database.execSQL("DROP TABLE argument");
      database.execSQL("ALTER TABLE argument_new RENAME TO argument");
    }
  };
}
