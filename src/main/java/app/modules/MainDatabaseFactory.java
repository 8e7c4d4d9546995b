/*
 * Provider that opens the Room database on every get and registers the migration from schema 2 to
 * schema 3. With that migration, an existing file at version 2 is upgraded instead of failing to
 * open.
 */
package app.modules;

import android.content.Context;

import androidx.room.Room;

import app.data.migrations.DatabaseMigrations;

import com.quararen.main.data_impl.db.MainDatabase;

import javax.inject.Provider;

/**
 * Opens the app's database, migrating one of schema 2 to schema 3.
 */
public final class MainDatabaseFactory implements Provider<MainDatabase> {
    /**
     * This is the file name Room opens in the app's database directory. Changing it would create a
     * new, empty database instead of opening the existing one.
     */
    public static final String DATABASE_NAME = "pros_and_cons.db";

    public final RepositoryModule module;
    public final Provider<Context> contextProvider;

    public MainDatabaseFactory(RepositoryModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MainDatabase get() {
        // Each call builds a separate database object over the same file. Every later schema
        // change needs its migration added to this list, or Room cannot open files of the older
        // version.
        return Room.databaseBuilder(contextProvider.get(), MainDatabase.class, DATABASE_NAME)
                .addMigrations(DatabaseMigrations.MIGRATION_2_3)
                .build();
    }
}
