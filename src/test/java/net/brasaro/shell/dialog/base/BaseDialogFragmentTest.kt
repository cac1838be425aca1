/*
 * Runs under Robolectric with the plain Application class. It shows a MessageDialogFragment with
 * empty arguments over a bare AppCompatActivity that implements no dialog listener, then dismisses
 * it. The main looper is idled after show and after dismiss because fragment transactions run as
 * posted tasks. Without idling, the fragment would not yet be added or removed when the final
 * lookup runs.
 */
package net.brasaro.shell.dialog.base

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import net.brasaro.shell.dialog.MessageDialogFragment
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A message dialog shown over a screen that does not listen for its events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseDialogFragmentTest {

    @Test
    fun `a dialog whose screen does not listen closes without a crash`() {
        // The AppCompat theme is set before setup() runs the activity's lifecycle, since AppCompat
        // needs it when the activity is created.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
        val dialog = MessageDialogFragment().apply { arguments = Bundle() }
        dialog.show(screen.supportFragmentManager, "message")
        shadowOf(Looper.getMainLooper()).idle()

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // The test passes only if dismissal completed with nothing thrown and the tag no longer
        // finds a fragment.
        assertNull(screen.supportFragmentManager.findFragmentByTag("message"))
    }
}
