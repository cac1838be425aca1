package net.brasaro.app.application

import android.view.View
import android.widget.EditText
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.login.email.EmailFragment
import net.brasaro.login.presentation.activity.LoginFlowActivity
import net.brasaro.profile.home.ProfileHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The networking shell: a feature's request (the sign-in's account lookup) goes out with the
 * client headers the shell's interceptor adds: the client, the device, whether the user is signed
 * in, and the market, currency and locale the app's culture settings hold (the same the start's
 * remote configuration fetch sent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class NetworkHeadersTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a feature request carries the shell's client headers`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        val main = app.launchMainScreen()

        main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = 2
        app.idle()
        main.allFragments().filterIsInstance<ProfileHomeFragment>().single()
            .requireView().findViewById<View>(R.id.profileLoginButton)!!.performClick()
        app.idle()
        val login = Robolectric.buildActivity(LoginFlowActivity::class.java,
            shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        app.idle()
        login.findViewById<View>(R.id.login_selection_email_button)!!.performClick()
        awaitUntil { login.allFragments().any { it is EmailFragment && it.view != null } }
        val email = login.allFragments().filterIsInstance<EmailFragment>().single().requireView()
        email.findViewById<EditText>(R.id.email_lookup_edit_text)!!.setText("someone@mail.example")
        email.findViewById<View>(R.id.next_button)!!.performClick()
        awaitUntil { app.server.requests().any { it.path!!.startsWith("/g/traveller-auth-service/") } }

        val config = app.server.requests().first { it.path!!.startsWith("/app-config-gateway/") }.requestUrl!!
        val lookup = app.server.requests().first { it.path!!.startsWith("/g/traveller-auth-service/") }
        assertEquals("skyscanner_android_app", lookup.getHeader("X-Skyscanner-Client"))
        assertEquals("Android-phone", lookup.getHeader("X-Skyscanner-Device"))
        assertEquals("false", lookup.getHeader("X-Skyscanner-Authenticated"))
        assertEquals(config.queryParameter("market"), lookup.getHeader("X-Skyscanner-Market"))
        assertEquals(config.queryParameter("currency"), lookup.getHeader("X-Skyscanner-Currency"))
        assertEquals(config.queryParameter("locale"), lookup.getHeader("X-Skyscanner-Locale"))
    }

    /** Runs the main looper until [done] holds, while the app's requests to the server come back. */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            app.idle()
            Thread.sleep(10)
        }
    }
}
