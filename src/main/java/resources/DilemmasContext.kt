/*
 * Resolves string resources through the held Context. The getString overload with arguments and
 * getFormattedString do the same thing: they format the resource with args.
 */
package resources

import android.content.Context

/**
 * The app's strings for view models, which hold no Context themselves.
 */
class DilemmasContext(private val context: Context) {
    fun getString(id: Int): String = context.getString(id)

    fun getString(id: Int, vararg args: Any): String = context.getString(id, *args)

    fun getFormattedString(id: Int, vararg args: Any): String = context.getString(id, *args)
}
