/*
 * Starts Play's in-app review, launching the flow only when the request for review info succeeds.
 * It also opens a feedback e-mail whose address comes from a string resource and whose subject is
 * the app name.
 */
package review

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.review.ReviewManagerFactory
import com.quararen.proscons.R

/**
 * The rate-us and feedback actions of the activity: Play's in-app review flow, and an e-mail to the
 * developer.
 */
open class AppReviewManager(private val activity: Activity) {
    fun showRateUs() {
        // A new review manager is made on every call, and the request completes asynchronously in
        // the listener.
        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            // Without review info (no Play Store, quota used up) there is no flow to launch.
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
            }
        }
    }

    fun showFeedback() {
        // SENDTO with a mailto address limits the targets to apps that handle mail addresses.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feature_main__feedback_email)))
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        // The chooser also answers when no e-mail app is installed.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
