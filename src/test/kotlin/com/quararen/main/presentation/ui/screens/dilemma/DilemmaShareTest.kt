/*
 * Checks that sharing a dilemma writes a PNG image to the cache and offers it through a chooser
 * wrapping a send intent. The test seeds one pro and one con, opens the dilemma and waits for its
 * con list to load. It then clicks share, reads the started chooser from the activity shadow, and
 * decodes the written file.
 */
package com.quararen.main.presentation.ui.screens.dilemma

import android.content.Intent
import com.quararen.pros_and_cons.presentation.ui.freshApp
import com.quararen.pros_and_cons.presentation.ui.idleUntil
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.di.FragmentInjectorHolder
import app.di.FragmentInjectorImpl
import app.garvonia.DilemmaGarvoNia
import com.quararen.pros_and_cons.presentation.ui.MainActivity
import com.quararen.proscons.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DilemmaShareTest {
    init {
        freshApp()
    }

    private fun idleUntil(condition: () -> Boolean) = idleUntil(Duration.ofMillis(50), condition)

    @Test
    fun sharesTheDilemmaAsAPng() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val injector = FragmentInjectorHolder.INSTANCE.getInjector() as FragmentInjectorImpl
        val dilemmaId = runBlocking { injector.addDilemmaDescriptionUseCaseProvider.get().execute("Buy a car") }
        runBlocking {
            injector.addArgumentUseCaseProvider.get()(dilemmaId, "cheaper", true, 8)
            injector.addArgumentUseCaseProvider.get()(dilemmaId, "parking", false, 5)
        }
        injector.mainNavigatorProvider.get().navigate(DilemmaGarvoNia(dilemmaId))
        // This is the file the share writes under the cache's images folder. The stream URI
        // checked below names the same path through the file provider, with the space and
        // ampersand percent-encoded.
        val image = File(activity.cacheDir, "images/Pros & Cons.png")
        idleUntil {
            ((activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
                .childFragmentManager.fragments.lastOrNull() as? DilemmaFragment)?.uncheckedArgumentsAdapter?.itemCount == 1
        }
        shadowOf(activity).clickMenuItem(R.id.action_share)
        // Waits until an activity start is recorded; nextStartedActivity then takes it off the
        // shadow's queue.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real send intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertEquals(Uri.parse("content://com.devstudio.proscons.fileprovider/images/Pros%20%26%20Cons.png"), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        val bitmap = BitmapFactory.decodeByteArray(image.readBytes(), 0, image.length().toInt())
        // The decoded image must be non-empty and taller than half its width.
        assertTrue(bitmap.width > 0 && bitmap.height > bitmap.width / 2)
    }
}
