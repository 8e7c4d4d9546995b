package extensions

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper

/**
 * The colour that [attr] has in the theme [themeId].
 */
fun Context.getColorAttr(themeId: Int, attr: Int): Int {
    val value = TypedValue()
    ContextThemeWrapper(this, themeId).theme.resolveAttribute(attr, value, true)
    return value.data
}
