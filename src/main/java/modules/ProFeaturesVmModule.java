package modules;

/**
 * Module of the pro-features component: its bindings are built by the component.
 */
public final class ProFeaturesVmModule {
}
