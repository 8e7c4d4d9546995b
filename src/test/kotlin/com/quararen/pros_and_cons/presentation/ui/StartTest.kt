/*
 * Launches MainActivity through Robolectric with native graphics, runs the main looper and checks
 * that the dilemma list is shown. It then writes an indented text tree of the visible views and a
 * PNG of the whole window, both under target/start.
 */
package com.quararen.pros_and_cons.presentation.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quararen.proscons.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app as the launcher does and writes what its window shows to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * A new test instance is made per test method, so the app's shared objects are cleared before
     * the activity is built.
     */
    init {
        freshApp()
    }

    @Test
    fun opensOnTheDilemmaList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work the activity posted during setup before the list is looked up.
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.valsatro_list)
        assertTrue(list.isShown)

        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        File(out, "window.txt").writeText(buildString { describe(root, 0) })
        // The size comes from the laid-out decor view; createBitmap throws
        // IllegalArgumentException if the width or height is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect.
        File(out, "window.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Depth first, two spaces of indent per level; a view that is not VISIBLE is left out together
     * with all its children.
     */
    private fun StringBuilder.describe(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for an id with no resource entry; runCatching turns that
        // into no name, so such views are listed without one.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        append("  ".repeat(depth)).append(view.javaClass.name)
        if (id != null) append(" #").append(id)
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1)
    }
}
