package net.brasaro.app.application

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push messages: after the start has set the messaging SDK up, a push delivered to the service
 * the manifest declares for it shows a notification with the push's title and text, unless the
 * push asks to be hidden from signed-out users.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class PushMessageTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a push shows a notification unless it is for signed-in users only`() {
        app.launchMainScreen()

        deliver("Prices dropped", "{}")
        deliver("Your account", """{"userType": "hideIfNotLoggedIn"}""")

        val context = RuntimeEnvironment.getApplication()
        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf("Prices dropped"), shown.map { it.extras.getString(Notification.EXTRA_TITLE) })
        assertEquals("Paris from 40", shown.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** Delivers a push as the platform does: to the service that takes the messaging event. */
    private fun deliver(title: String, extra: String) {
        val context = RuntimeEnvironment.getApplication()
        val push = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
            .putExtra("_ab", "true").putExtra("t", title).putExtra("a", "Paris from 40").putExtra("extra", extra)
        val service = context.packageManager.resolveService(push, 0)!!.serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(service) as Class<Service>, push).create().startCommand(0, 1)
        app.idle()
    }
}
