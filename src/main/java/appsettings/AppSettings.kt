/*
 * Shares an image through an untitled chooser: the send intent is typed image/png, carries the URI
 * as its stream extra, and grants the receiving app read access to it.
 */
package appsettings

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import review.AppReviewManager

/**
 * What the screens ask of the activity: sharing, rating and feedback.
 */
class AppSettings(private val activity: AppCompatActivity) : AppReviewManager(activity) {
    fun share(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
