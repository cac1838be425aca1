package net.brasaro.app.application

import android.view.View
import android.widget.EditText
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.login.email.EmailFragment
import net.brasaro.login.email.LoginFinishedFragment
import net.brasaro.login.presentation.activity.LoginFlowActivity
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The tab ids GlobalNavActivity gives the profile and trips tabs. */
const val PROFILE_TAB = 2
const val TRIPS_TAB = 4

/**
 * Signs [email] in the way ProfileSignInTest walks it: the profile tab (the replatformed profile home
 * the remote config turns on) starts the login flow, whose email way in signs the account in against
 * the stand-in account service.
 */
fun AppProcess.signInFromProfileTab(main: GlobalNavActivity, email: String, password: String) {
    main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = PROFILE_TAB
    idle()
    val profile = main.allFragments().filterIsInstance<ProfileHomeFragment>().single()
    profile.requireView().findViewById<View>(R.id.profileLoginButton)!!.performClick()
    idle()
    val login = Robolectric.buildActivity(LoginFlowActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
        .setup().get()
    idle()
    login.findViewById<View>(R.id.login_selection_email_button)!!.performClick()
    awaitUntil { login.allFragments().any { it is EmailFragment && it.view != null } }
    val form = login.allFragments().filterIsInstance<EmailFragment>().single().requireView()
    form.findViewById<EditText>(R.id.email_lookup_edit_text)!!.setText(email)
    form.findViewById<View>(R.id.next_button)!!.performClick()
    awaitUntil { form.findViewById<View>(R.id.password_edittext)!!.isShown }
    form.findViewById<EditText>(R.id.password_edittext)!!.setText(password)
    form.findViewById<View>(R.id.next_button)!!.performClick()
    awaitUntil { login.allFragments().any { it is LoginFinishedFragment } }
}

/** Runs the main looper until [done] holds, while the app's requests to the server come back. */
fun AppProcess.awaitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        idle()
        Thread.sleep(10)
    }
}
