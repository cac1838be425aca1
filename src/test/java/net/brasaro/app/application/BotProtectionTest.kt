package net.brasaro.app.application

import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.login.email.EmailFragment
import net.brasaro.login.presentation.activity.LoginFlowActivity
import net.brasaro.minievents.contract.MiniEventsProvider
import net.brasaro.minievents.contract.ProtobufMiniEvent
import net.brasaro.schemas.AppStats
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.profile.home.ProfileHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Bot protection: with the account lookup behind the stand-in server's bot protection, the sign-in
 * email lookup gets the protection's captcha challenge; the app's bot protection interceptor hands
 * it to the protection SDK (the app's mini events record a captcha answer processed), which, with
 * no challenge screen, cannot solve it, so the request is not sent again and the email screen
 * shows the error instead of asking for a password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class BotProtectionTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a challenged sign-in lookup is handed to the bot protection and shows an error`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
        app.server.botProtection.guard("/g/traveller-auth-service/")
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
        email.findViewById<EditText>(R.id.email_lookup_edit_text)!!.setText("traveller@mail.example")
        email.findViewById<View>(R.id.next_button)!!.performClick()
        awaitUntil { email.findViewById<View>(R.id.error_info_view)!!.isShown }

        assertEquals(1, app.server.botProtection.blocked())
        assertEquals(1, app.server.requests().count { it.path!!.startsWith("/g/traveller-auth-service/") })
        assertFalse(email.findViewById<View>(R.id.password_edittext)!!.isShown)
        val events = (ShellContract.from(main).componentBase as MiniEventsProvider).eventBus.events.toList()
        val states = events.mapNotNull { ((it as? ProtobufMiniEvent)?.message as? AppStats.PerimeterX)?.perimeterXState }
        assertTrue(states.toString(), AppStats.PerimeterXState.PERIMETER_X_STATE_PROCESSED_RESPONSE_CAPTCHA in states)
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
