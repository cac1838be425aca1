package net.brasaro.app.application

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import net.brasaro.app.presentation.view.splash.SplashActivity
import net.brasaro.carhire.calendar.CarHireDayViewParentFragment
import net.brasaro.shell.navigation.di.FragmentPageId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * push asks to be hidden from signed-out users; tapped, the notification of a push with a link opens
 * that link's page.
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

    @Test
    fun `a push with a link, tapped, opens the link's page`() {
        app.launchMainScreen()
        deliver("Dublin cars from 24 a day", "{}", "example://carhiredayview?pickupplace=DUB&pickupplacename=Dublin" +
            "&pickuptime=2030-05-01T10:00&dropofftime=2030-05-04T10:00&driversage=30")
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single().contentIntent.send()
        app.idle()
        // The tap starts the splash on the link, as a link opened from outside does.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        var page: Intent? = null
        app.awaitUntil { page = shadowOf(splash).nextStartedActivity ?: page; page?.getSerializableExtra("fragmentParam") == FragmentPageId.CAR_HIRE_DAY_VIEW }
        val screen = app.startedMainScreen(page)
        assertTrue(screen.allFragments().any { it is CarHireDayViewParentFragment })
        assertTrue(screen.window.decorView.texts().toString(), "Dublin" in screen.window.decorView.texts())
    }

    /** Delivers a push as the platform does: to the service that takes the messaging event. */
    private fun deliver(title: String, extra: String, link: String? = null) {
        val context = RuntimeEnvironment.getApplication()
        val push = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
            .putExtra("_ab", "true").putExtra("t", title).putExtra("a", "Paris from 40").putExtra("extra", extra)
        link?.let { push.putExtra("uri", it) }
        val service = context.packageManager.resolveService(push, 0)!!.serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(service) as Class<Service>, push).create().startCommand(0, 1)
        app.idle()
    }
}
