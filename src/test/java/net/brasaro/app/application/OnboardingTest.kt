/*
 * Tests the first start. Launching the main screen starts a GlobalNavActivity whose fragmentParam
 * extra is FragmentPageId.ONBOARDING. Built and made visible, that activity holds a
 * PrivacyPolicyFragment. Accepting and declining both lead it to start a new GlobalNavActivity for
 * FragmentPageId.HOME. openOnboarding and awaitStartedPage hold the steps the two tests share.
 */
package net.brasaro.app.application

import android.content.Intent
import android.view.View
import net.brasaro.onboarding.R
import net.brasaro.onboarding.injection.PrivacyPolicyFragment
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The first start: the main screen's start-up chain opens the onboarding page, whose privacy
 * policy page asks for consent; once the user answers, the onboarding goes on to home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class OnboardingTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a first start goes through the privacy policy page to home`() {
        val onboarding = openOnboarding()
        val page = onboarding.allFragments().filterIsInstance<PrivacyPolicyFragment>().single()
        // The accept and decline buttons sit inside this view, so clicks wait until it is shown.
        app.awaitUntil { page.requireView().findViewById<View>(R.id.privacy_policy_dialog)!!.visibility == View.VISIBLE }

        page.requireView().findViewById<View>(R.id.privacy_policy_accept_button)!!.performClick()

        assertEquals(FragmentPageId.HOME, awaitStartedPage(onboarding))
    }

    @Test
    fun `declining the privacy policy goes on to home too`() {
        val onboarding = openOnboarding()
        val page = onboarding.allFragments().filterIsInstance<PrivacyPolicyFragment>().single()
        app.awaitUntil { page.requireView().findViewById<View>(R.id.privacy_policy_dialog)!!.visibility == View.VISIBLE }

        page.requireView().findViewById<View>(R.id.privacy_policy_decline_button)!!.performClick()

        assertEquals(FragmentPageId.HOME, awaitStartedPage(onboarding))
    }

    /** The onboarding page the first start of the main screen opens. */
    private fun openOnboarding(): GlobalNavActivity {
        val main = app.launchMainScreen()
        val intent = shadowOf(main).nextStartedActivity
        // Only the first start goes to onboarding; if the intent is missing, the extra reads as
        // null and this assertion fails.
        assertEquals(FragmentPageId.ONBOARDING, intent?.getSerializableExtra("fragmentParam"))
        // visible() makes the activity's window visible after setup has resumed it, and idling
        // lets the page's fragments attach.
        return Robolectric.buildActivity(GlobalNavActivity::class.java, intent).setup().visible().get().also { app.idle() }
    }

    /**
     * Polls for up to 30 s, since the page may start home after background work. Each read of
     * nextStartedActivity consumes an intent, so the first one found is the one checked. It
     * returns that intent's fragmentParam.
     */
    private fun awaitStartedPage(screen: GlobalNavActivity): Any? {
        var started: Intent? = null
        app.awaitUntil(30_000) { started = shadowOf(screen).nextStartedActivity; started != null }
        assertEquals(GlobalNavActivity::class.java.name, started!!.component?.className)
        return started!!.getSerializableExtra("fragmentParam")
    }
}
