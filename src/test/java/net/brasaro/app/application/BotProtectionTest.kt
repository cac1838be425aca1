package net.brasaro.app.application

import android.view.View
import android.widget.TextView
import localserver.MiniEventsCollectorService
import net.brasaro.go.R
import net.brasaro.schemas.AppStats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Bot protection: with the account lookup behind the stand-in server's bot protection, the sign-in
 * email lookup gets the protection's captcha challenge; the app's bot protection interceptor hands
 * it to the protection SDK (the app's mini events, sent to the stand-in collector, record a captcha answer processed), which, with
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
        // The mini event logger sends once the start logged the user's experiment allocation.
        app.server.config.putExperiment("home_recents", 2, mapOf("with" to emptyMap()))
        val main = app.launchMainScreen()

        val (_, email) = app.lookUpEmailFromProfileTab(main, "traveller@mail.example")
        app.awaitUntil { email.findViewById<View>(R.id.error_info_view)!!.isShown }

        assertEquals(1, app.server.botProtection.blocked())
        assertEquals(1, app.server.requests().count { it.path!!.startsWith("/g/traveller-auth-service/") })
        assertFalse(email.findViewById<View>(R.id.password_edittext)!!.isShown)
        val captchaProcessed = AppStats.PerimeterXState.PERIMETER_X_STATE_PROCESSED_RESPONSE_CAPTCHA
        val states = { events: List<MiniEventsCollectorService.Event> ->
            events.filter { it.schema == AppStats.PerimeterX.getDescriptor().fullName }
                .map { AppStats.PerimeterX.parseFrom(it.payload).perimeterXState }
        }
        app.awaitMiniEvents { captchaProcessed in states(it) }
    }
}
