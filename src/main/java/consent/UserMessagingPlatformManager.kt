package consent

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import javax.inject.Provider

/**
 * Ad consent through Google's User Messaging Platform, for the activity that the provider returns.
 */
class UserMessagingPlatformManager(private val activityProvider: Provider<*>) {

    private val activity: Activity
        get() = activityProvider.get() as Activity

    /**
     * Refreshes the stored consent information at start; failures are left for requestConsent.
     */
    fun init() {
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {},
            {},
        )
    }

    /**
     * Shows the consent form when one is required, then runs action once ads may be requested;
     * a form error goes to errorHandler instead.
     */
    fun requestConsent(action: () -> Unit, errorHandler: (FormError) -> Unit) {
        val activity = activity
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            when {
                formError != null -> errorHandler(formError)
                UserMessagingPlatform.getConsentInformation(activity).canRequestAds() -> action()
            }
        }
    }
}
