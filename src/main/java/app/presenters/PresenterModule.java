package app.presenters;

/**
 * Module of a component: its bindings are built by the component's factories.
 */
public final class PresenterModule {
}
