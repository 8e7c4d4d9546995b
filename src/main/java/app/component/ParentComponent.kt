/*
 * Each method hands out one object owned by the implementing component, such as the activity,
 * context or a settings object. The interface keeps no state and needs no call order. getActivity
 * and getAdsActivity share a return type, so callers choose between them by method, not by type.
 */
package app.component

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.preferences.AppPreferencesSource
import sharing.BitmapUriSaver
import appsettings.AppSettings
import navigationmanager.NavigationResultsManager
import prefs.ErrorLogger
import resources.DilemmasContext
import settings.DilemmaSettings

/**
 * What the screens' injector takes from the app component.
 */
interface ParentComponent {
    fun getActivity(): AppCompatActivity

    fun getNavigationResultsManager(): NavigationResultsManager

    fun getPreferencesSource(): AppPreferencesSource

    fun getErrorLogger(): ErrorLogger

    fun getDilemmasContext(): DilemmasContext

    fun getContext(): Context

    fun getAdsActivity(): AppCompatActivity

    fun getDilemmaSettings(): DilemmaSettings

    fun getAppSettings(): AppSettings

    fun getBitmapUriSaver(): BitmapUriSaver
}
