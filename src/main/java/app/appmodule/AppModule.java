package app.appmodule;

/**
 * Module of a component: its bindings are built by the component's factories.
 */
public final class AppModule {
}
