/*
 * Provider that hands out the renderer through its ShareImageRenderer interface while building the
 * concrete DilemmaImageRenderer. Callers depend only on the interface.
 */
package app.modules;

import android.content.Context;

import app.usecases.UseCaseModule;

import javax.inject.Provider;

import resources.DilemmasContext;
import share.DilemmaImageRenderer;
import share.ShareImageRenderer;

/**
 * Builds the share image renderer from the context and the app's strings.
 */
public final class ShareImageRendererFactory implements Provider<ShareImageRenderer> {
    public final UseCaseModule module;
    public final Provider<Context> contextProvider;
    public final Provider<DilemmasContext> stringsProvider;

    public ShareImageRendererFactory(UseCaseModule module, Provider contextProvider, Provider stringsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.stringsProvider = stringsProvider;
    }

    @Override
    public ShareImageRenderer get() {
        // The context and the strings are fetched on each call. Swapping the concrete renderer
        // needs a change only on this line.
        return new DilemmaImageRenderer(contextProvider.get(), stringsProvider.get());
    }
}
