package net.brasaro.app.application

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.login.email.EmailFragment
import net.brasaro.login.email.LoginFinishedFragment
import net.brasaro.login.presentation.activity.LoginFlowActivity
import net.brasaro.marketingoptin.presentation.activity.MarketingOptInActivity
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
import net.brasaro.go.R

/**
 * Sign-in from the profile tab: the main screen's profile tab (the replatformed profile home the
 * remote config turns on) starts the login flow; the email way in looks the address up, asks for
 * the password and signs the account in against the stand-in account service; the finished sign-in
 * offers the marketing opt-in to an account without consents, whose "no" the stand-in subscription
 * store keeps; the profile tab, shown again, then shows the account signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class ProfileSignInTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the profile tab signs an email account in`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        val utid = app.server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
        val main = app.launchMainScreen()

        main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = PROFILE_TAB
        app.idle()
        val profile = main.allFragments().filterIsInstance<ProfileHomeFragment>().single()
        profile.requireView().findViewById<View>(R.id.profileLoginButton)!!.performClick()
        app.idle()

        val loginIntent = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginFlowActivity::class.java.name, loginIntent.intent.component?.className)
        val login = Robolectric.buildActivity(LoginFlowActivity::class.java, loginIntent.intent).setup().get()
        app.idle()
        login.findViewById<View>(R.id.login_selection_email_button)!!.performClick()
        app.idle()

        val email = login.emailFragment()
        email.requireView().findViewById<EditText>(R.id.email_lookup_edit_text)!!.setText("traveller@mail.example")
        email.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        app.awaitUntil { email.requireView().findViewById<View>(R.id.password_edittext)!!.isShown }
        email.requireView().findViewById<EditText>(R.id.password_edittext)!!.setText("correct-horse")
        email.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        app.awaitUntil { login.allFragments().any { it is LoginFinishedFragment } }

        assertEquals(1, app.server.nidAccounts.refreshTokens().size)
        var offered: Intent? = null
        app.awaitUntil { offered = shadowOf(login).nextStartedActivityForResult?.intent; offered?.component?.className == MarketingOptInActivity::class.java.name }
        val optIn = Robolectric.buildActivity(MarketingOptInActivity::class.java, offered).setup().get()
        app.idle()
        optIn.findViewById<View>(R.id.onboarding_marketing_optin_secondary_button)!!.performClick()
        shadowOf(login).receiveResult(offered, shadowOf(optIn).resultCode, null)
        app.awaitUntil { login.isFinishing && app.server.subscriptions.consent(utid, "email") == false }
        // Back on the main screen, the profile tab shown again shows the account signed in.
        val tabs = main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!
        tabs.selectedItemId = 0
        app.idle()
        tabs.selectedItemId = PROFILE_TAB
        app.idle()
        assertFalse(profile.requireView().findViewById<View>(R.id.profileLoginButton)!!.isShown)
    }

    private fun FragmentActivity.emailFragment(): EmailFragment {
        app.awaitUntil { allFragments().any { it is EmailFragment && it.view != null } }
        return allFragments().filterIsInstance<EmailFragment>().single()
    }
}
