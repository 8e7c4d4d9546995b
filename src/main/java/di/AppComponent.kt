package di

import androidx.appcompat.app.AppCompatActivity
import app.appmodule.AppModule
import app.component.ParentComponent
import app.preferences.AppPreferencesSource
import app.theme.storage.AppThemeRepository
import sharing.BitmapUriSaver
import appsettings.AppSettings
import apptheme.AppThemeHolder
import com.quararen.common.presentation.application.BaseApplication
import factory.Factory
import navigationmanager.NavigationResultsManager
import prefs.ErrorLogger
import resources.DilemmasContext
import settings.DilemmaSettings
import theme.GetAppThemeUseCase

/**
 * The app component: the parts that live as long as the activity it was built for.
 */
class AppComponent(
    appModule: AppModule,
    factory: Factory,
    factory2: Factory,
    factory3: Factory,
    private val application: BaseApplication,
    private val mainPreferencesDataSource: AppPreferencesSource,
    appThemeHolder: AppThemeHolder,
    private val dilemmaSettings: DilemmaSettings,
    private val activity: AppCompatActivity,
) : ParentComponent {
    private val errorLogger = ErrorLogger()
    private val navigationResultsManager = NavigationResultsManager()
    private val appThemeRepository = AppThemeRepository(mainPreferencesDataSource, errorLogger)

    init {
        dilemmaSettings.activity = activity
    }

    fun getAppThemeUseCase() = GetAppThemeUseCase(appThemeRepository)

    override fun getActivity() = activity

    override fun getNavigationResultsManager() = navigationResultsManager

    override fun getPreferencesSource() = mainPreferencesDataSource

    override fun getErrorLogger() = errorLogger

    override fun getDilemmasContext() = DilemmasContext(application)

    override fun getContext() = application

    override fun getAdsActivity() = activity

    override fun getDilemmaSettings() = dilemmaSettings

    override fun getAppSettings() = AppSettings(activity)

    override fun getBitmapUriSaver() = BitmapUriSaver(application)
}
