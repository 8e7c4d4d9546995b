package nav

import android.os.Parcelable

/**
 * Base of the results that a screen hands back to the screen that opened it.
 */
abstract class NavigationEntry : Parcelable
