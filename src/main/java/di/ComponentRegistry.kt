package di

import app.component.ComponentHolder

/**
 * Keeps the pro-features component while the app component it was built from lives.
 */
object ComponentRegistry {
    val holder = Holder()

    class Holder {
        var component: ProFeaturesComponentImpl? = null
            get() = field?.takeIf { it.dependencies === ComponentHolder.component }
    }
}
