/*
 * Sets up the activity: it builds or reuses the shared dependency component, then applies the
 * stored theme and colors the system bars, all before the framework's onCreate runs. After that it
 * switches to edge-to-edge layout. The component stays in ComponentHolder across activities until
 * the callback given to ClearResourcesDelegate drops it.
 */
package com.quararen.pros_and_cons.presentation.ui

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import apptheme.AppThemeHolder
import app.appmodule.AppModule
import app.component.ComponentHolder
import com.quararen.architecture.presentation.ClearResourcesDelegate
import com.quararen.common.presentation.application.BaseApplication
import di.AppComponent
import extensions.getColorAttr
import factory.Factory
import com.quararen.proscons.R
import settings.DilemmaSettings
import theme.ThemeMode
import theme.mapToThemeMode

class MainActivity : AppCompatActivity(R.layout.activity_main) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException unless the application class extends BaseApplication.
        val baseApplication = application as BaseApplication
        val appThemeHolder = AppThemeHolder()
        val mainPreferencesDataSource = baseApplication.mainPreferencesDataSource

        val dilemmaSettings = DilemmaSettings(
            mainPreferencesDataSource = mainPreferencesDataSource,
            appThemeHolder = appThemeHolder
        )

        // The component is created once and kept in the holder until resources are cleared
        // Only the first onCreate after clearing builds the component. Later activities reuse it,
        // including the Activity passed in when it was built.
        val appComponent = ComponentHolder.component ?: AppComponent(
            AppModule(),
            Factory(),
            Factory(),
            Factory(),
            baseApplication,
            mainPreferencesDataSource,
            appThemeHolder,
            dilemmaSettings,
            this
        ).also { ComponentHolder.component = it }

        val getAppThemeUseCase = appComponent.getAppThemeUseCase()
        // setTheme is called before super.onCreate, because Android only applies the theme to
        // views created after it is set.
        setTheme(getAppThemeUseCase.execute().mapToThemeMode().id)
        val newTheme = getAppThemeUseCase.execute().mapToThemeMode()

        window.statusBarColor = getColorAttr(newTheme.id, R.attr.colorStatusBar)

        // Below API 27 the navigation bar gets a fixed color resource and its icon tint is left
        // unchanged. From API 27 on, both the color and the tint follow the theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            window.navigationBarColor =
                ContextCompat.getColor(this, R.color.navigation_bar_color)
        } else {
            window.navigationBarColor = getColorAttr(newTheme.id, R.attr.colorNavigationBar)

            // This when is an expression, so it must cover every ThemeMode; adding a new mode will
            // not compile until it is handled here.
            val isLight = when (newTheme) {
                ThemeMode.Light -> true
                ThemeMode.Dark -> false
            }

            WindowCompat.getInsetsController(window, window.decorView)
                .isAppearanceLightNavigationBars = isLight
        }

        // Content is laid out behind the status and navigation bars, so the views must handle the
        // insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        // Once the holder is nulled, the next onCreate builds a new component with the activity of
        // that call.
        ClearResourcesDelegate(this) { ComponentHolder.component = null }
    }

}
