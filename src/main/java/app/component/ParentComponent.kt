package app.component

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.preferences.AppPreferencesSource
import app.theme.storage.BitmapUriSaver
import appsettings.AppSettings
import navigationmanager.NavigationResultsManager
import prefs.ErrorLogger
import resources.DilemmasContext
import settings.DilemmaSettings

/**
 * What the screens' injector takes from the app component.
 */
interface ParentComponent {
    fun getSettingsComponent(): AppCompatActivity

    fun getProfileComponent(): NavigationResultsManager

    fun getCoreComponent(): AppPreferencesSource

    fun getNetworkComponent(): ErrorLogger

    fun getDatabaseComponent(): DilemmasContext

    fun getContext(): Context

    fun getServiceComponent(): AppCompatActivity

    fun getErrorLogger(): DilemmaSettings

    fun getAppPreferencesSource(): AppSettings

    fun getShareImageRenderer(): BitmapUriSaver
}
