/*
 * Dependency-graph provider for ArgumentStore. Every get builds a new ArgumentRepositoryImpl
 * around the argument DAO of the database the provider returns at that moment.
 */
package app.data.argumentstore;

import app.data.store.ArgumentStore;
import app.modules.RepositoryModule;
import app.data.repository.ArgumentRepositoryImpl;

import com.quararen.main.data_impl.db.MainDatabase;

import javax.inject.Provider;

/**
 * Builds the argument store on the app's database. The kind the injector passes (1) selects
 * nothing here: this factory has a single product.
 */
public final class ArgumentStoreFactory implements Provider<ArgumentStore> {
    public final RepositoryModule module;
    public final Provider<MainDatabase> databaseProvider;
    public final int kind;

    public ArgumentStoreFactory(RepositoryModule module, Provider<MainDatabase> databaseProvider, int kind) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.kind = kind;
    }

    @Override
    public ArgumentStore get() {
        // The database is fetched on each get, not at construction, so the factory can be created
        // before the database is.
        return new ArgumentRepositoryImpl(databaseProvider.get().getArgumentDao());
    }
}
