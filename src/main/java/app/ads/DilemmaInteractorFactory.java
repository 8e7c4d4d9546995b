/*
 * Each get casts providerReference to InstanceProvider, asks it for the DilemmaStore, checks that
 * store under the name "repository" and wraps it in a new DilemmaInteractor.
 */
package app.ads;

import app.checks.NullChecks;
import app.dilemma.DilemmaInteractor;
import app.factory.InstanceFactory;
import app.provider.InstanceProvider;
import app.repository.DilemmaStore;

/**
 * providerReference must hold an InstanceProvider before get() is called. Each call builds a new
 * DilemmaInteractor.
 */
public final class DilemmaInteractorFactory implements InstanceFactory {
    public Object providerReference;

    @Override
    public Object get() {
        DilemmaStore repository = (DilemmaStore) ((InstanceProvider) providerReference).get();
        NullChecks.checkParameter(repository, "repository");
        return new DilemmaInteractor(repository);
    }
}
