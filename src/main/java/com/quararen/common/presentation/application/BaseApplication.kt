/*
 * Creates the preferences source from this application on first access and reuses it afterwards.
 */
package com.quararen.common.presentation.application

import android.app.Application
import app.preferences.AppPreferencesSource

/**
 * The application: holds the app's main preferences.
 */
class BaseApplication : Application() {
    val mainPreferencesDataSource by lazy { AppPreferencesSource(this) }
}
