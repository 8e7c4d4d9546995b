/*
 * A single process-wide mutable slot, null until something assigns it.
 */
package app.component

import di.AppComponent

/**
 * Holds the app component while an activity lives.
 */
object ComponentHolder {
    var component: AppComponent? = null
}
