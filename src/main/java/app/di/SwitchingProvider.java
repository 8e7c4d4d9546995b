/*
 * One provider class serves two bindings, choosing by tag on every get call and building a new
 * instance each time.
 */
package app.di;

import app.data.store.DilemmaStore;
import app.usecases.restore.RestoreValsatroUseCase;

import consent.UserMessagingPlatformManager;

import javax.inject.Provider;

/**
 * Builds one of two bindings, picked by tag: 14 the ad-consent manager (from the activity
 * provider), 15 the use case that restores dilemmas from the trash (from the dilemma store).
 */
public final class SwitchingProvider implements Provider {
    public final Object module;
    public final Provider provider;
    public final int tag;

    public SwitchingProvider(Object module, Provider provider, int tag) {
        this.module = module;
        this.provider = provider;
        this.tag = tag;
    }

    @Override
    public Object get() {
        // Only tag 14 gets the consent manager, which receives the provider itself and not its
        // value. Every other tag falls through to the restore use case.
        if (tag == 14) {
            return new UserMessagingPlatformManager(provider);
        }
        // The cast requires that provider yields a DilemmaStore for this tag.
        return new RestoreValsatroUseCase((DilemmaStore) provider.get());
    }
}
