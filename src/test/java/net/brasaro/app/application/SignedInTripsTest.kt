package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.appboy.Appboy
import java.time.LocalDate
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.login.email.EmailFragment
import net.brasaro.login.email.LoginFinishedFragment
import net.brasaro.login.presentation.activity.LoginFlowActivity
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.trips.fragment2.UpcomingTripsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import net.brasaro.go.R

/**
 * The account's OAuth tokens at work: once an account signs in from the profile tab (against the
 * stand-in account service), the global login listener the start subscribed moves the messaging user
 * to it, and the trips tab's requests carry its access token: the stand-in trips service lists that
 * account's upcoming trip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class SignedInTripsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the signed-in account's trips show on the trips tab`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.config.put("TCS_Enable_Braze", "true", "boolean")
        val utid = app.server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
        app.server.trips.putTrip(utid, "Lisbon weekend", LocalDate.now().plusDays(20), LocalDate.now().plusDays(23))
        val main = app.launchMainScreen()
        val tabs = main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!
        tabs.selectedItemId = PROFILE_TAB
        app.idle()
        val profile = main.allFragments().filterIsInstance<ProfileHomeFragment>().single()
        profile.requireView().findViewById<View>(R.id.profileLoginButton)!!.performClick()
        app.idle()
        val loginIntent = shadowOf(main).nextStartedActivityForResult
        val login = Robolectric.buildActivity(LoginFlowActivity::class.java, loginIntent.intent).setup().get()
        app.idle()
        login.findViewById<View>(R.id.login_selection_email_button)!!.performClick()
        app.idle()
        awaitUntil { login.allFragments().any { it is EmailFragment && it.view != null } }
        val email = login.allFragments().filterIsInstance<EmailFragment>().single()
        email.requireView().findViewById<EditText>(R.id.email_lookup_edit_text)!!.setText("traveller@mail.example")
        email.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        awaitUntil { email.requireView().findViewById<View>(R.id.password_edittext)!!.isShown }
        email.requireView().findViewById<EditText>(R.id.password_edittext)!!.setText("correct-horse")
        email.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        awaitUntil { login.allFragments().any { it is LoginFinishedFragment } }
        // The start's global login listener moved the messaging user to the account.
        assertEquals(utid, Appboy.getInstance(main).currentUser.userId)

        tabs.selectedItemId = TRIPS_TAB
        app.idle()
        awaitUntil { "Lisbon weekend" in main.window.decorView.texts() }
        assertTrue(main.allFragments().any { it is UpcomingTripsFragment && it.isVisible })
    }

    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            app.idle()
            Thread.sleep(10)
        }
    }

    private companion object {
        /** The tab ids GlobalNavActivity gives the profile and trips tabs. */
        const val PROFILE_TAB = 2
        const val TRIPS_TAB = 4
    }
}
