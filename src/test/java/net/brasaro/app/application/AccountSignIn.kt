package net.brasaro.app.application

import android.content.Intent
import android.view.View
import android.widget.EditText
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.login.email.EmailFragment
import net.brasaro.login.email.LoginFinishedFragment
import net.brasaro.login.presentation.activity.LoginFlowActivity
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The tab ids GlobalNavActivity gives the profile and trips tabs. */
const val PROFILE_TAB = 2
const val TRIPS_TAB = 4

/**
 * The sign-in's email way in, as ProfileSignInTest walks it: the profile tab (the replatformed profile
 * home the remote config turns on) starts the login flow, whose email form gets [email] and asks the
 * stand-in account lookup. Gives the login flow and its email form.
 */
fun AppProcess.lookUpEmailFromProfileTab(main: GlobalNavActivity, email: String): Pair<LoginFlowActivity, View> {
    main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = PROFILE_TAB
    idle()
    val profile = main.allFragments().filterIsInstance<ProfileHomeFragment>().single()
    profile.requireView().findViewById<View>(R.id.profileLoginButton)!!.performClick()
    idle()
    return lookUpEmail(shadowOf(main).nextStartedActivityForResult.intent, email)
}

/** The login flow [intent] starts, whose email form gets [email] and asks the stand-in account lookup. */
fun AppProcess.lookUpEmail(intent: Intent, email: String): Pair<LoginFlowActivity, View> {
    assertEquals(LoginFlowActivity::class.java.name, intent.component?.className)
    val login = Robolectric.buildActivity(LoginFlowActivity::class.java, intent).setup().get()
    idle()
    login.findViewById<View>(R.id.login_selection_email_button)!!.performClick()
    awaitUntil { login.allFragments().any { it is EmailFragment && it.view != null } }
    val form = login.allFragments().filterIsInstance<EmailFragment>().single().requireView()
    form.findViewById<EditText>(R.id.email_lookup_edit_text)!!.setText(email)
    form.findViewById<View>(R.id.next_button)!!.performClick()
    return login to form
}

/** Signs [email] in through the profile tab's email way in, against the stand-in account service. */
fun AppProcess.signInFromProfileTab(main: GlobalNavActivity, email: String, password: String) =
    finishSignIn(lookUpEmailFromProfileTab(main, email), password)

/** Gives the looked-up account's password to the form and waits for the login flow to finish. */
fun AppProcess.finishSignIn(lookup: Pair<LoginFlowActivity, View>, password: String) {
    val (login, form) = lookup
    awaitUntil { form.findViewById<View>(R.id.password_edittext)!!.isShown }
    form.findViewById<EditText>(R.id.password_edittext)!!.setText(password)
    form.findViewById<View>(R.id.next_button)!!.performClick()
    awaitUntil { login.allFragments().any { it is LoginFinishedFragment } }
}

/**
 * The profile tab of [main] after [email] has signed in from it with [password] (the native profile
 * the remote config turns on), shown again as the user comes back to it.
 */
fun AppProcess.signedInProfileHome(main: GlobalNavActivity, email: String, password: String): ProfileHomeFragment {
    signInFromProfileTab(main, email, password)
    val tabs = main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!
    tabs.selectedItemId = 0
    idle()
    tabs.selectedItemId = PROFILE_TAB
    idle()
    return main.allFragments().filterIsInstance<ProfileHomeFragment>().single()
}

/** Clicks [row] of [screen] and shows the activity it starts, as the platform would. */
fun <A : android.app.Activity> AppProcess.openFrom(screen: android.app.Activity, row: View, activity: Class<A>): A {
    row.performClick()
    idle()
    val started = shadowOf(screen).nextStartedActivity
    assertEquals(activity.name, started?.component?.className)
    return Robolectric.buildActivity(activity, started).setup().get().also { idle() }
}
