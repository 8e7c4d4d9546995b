/*
 * Supplies the dilemma store as a repository over the DAO of the app's main database, building a
 * new repository on each get call.
 */
package app.data.dilemmastore;

import app.data.store.DilemmaStore;
import app.data.repository.DilemmaRepository;

import com.quararen.main.data_impl.db.MainDatabase;

import javax.inject.Provider;

/**
 * Builds the dilemma store on the app's database.
 */
public final class DilemmaStoreFactory implements Provider<DilemmaStore> {
    /**
     * Assigned after construction; get throws NullPointerException while this is still null.
     */
    public Provider<MainDatabase> databaseProvider;

    @Override
    public DilemmaStore get() {
        return new DilemmaRepository(databaseProvider.get().getDilemmaDao());
    }
}
