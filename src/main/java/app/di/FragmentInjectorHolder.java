/*
 * Holds the app's single FragmentInjector and builds it lazily from fresh modules plus the parent
 * component taken from ComponentHolder.
 */
package app.di;

import app.appmodule.AppModule;
import app.component.ComponentHolder;
import app.injector.SingletonHolder;
import app.modules.RepositoryModule;
import app.presenters.PresenterModule;
import app.usecases.UseCaseModule;

public final class FragmentInjectorHolder extends SingletonHolder<FragmentInjector> {
    public static final FragmentInjectorHolder INSTANCE = new FragmentInjectorHolder();

    public final FragmentInjector getInjector() {
        FragmentInjector injector = instance;
        // the injector is built on first use and kept on the shared holder
        if (injector == null) {
            // ComponentHolder must already hold a component by the first call, because that
            // component is read here and kept inside the injector for good.
            injector = new FragmentInjectorImpl(new AppModule(), new RepositoryModule(), new UseCaseModule(), new PresenterModule(), ComponentHolder.INSTANCE.getComponent());
            INSTANCE.instance = injector;
        }
        return injector;
    }
}
