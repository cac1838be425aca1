package net.brasaro.app.application

import android.view.View
import net.brasaro.privacy.R
import net.brasaro.privacy.injection.PrivacyPolicyDialog
import net.brasaro.privacy.presentation.activity.PrivacyPolicyShadowActivity
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The privacy consent pop-up the main screen's start-up chain decides on: the first start goes to
 * onboarding, the next one asks for consent, and once accepted the following start does not ask.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class PrivacyConsentTest {

    @get:Rule
    val app = AppProcess()

    private fun GlobalNavActivity.consentDialog() =
        allFragments().filterIsInstance<PrivacyPolicyDialog>().firstOrNull { it.isAdded }

    @Test
    fun `consent is asked after onboarding and accepting it is kept`() {
        assertNull(app.launchMainScreen().consentDialog())

        val main = app.launchMainScreen()
        val dialog = main.consentDialog()
        assertNotNull("fragments: ${main.allFragments().map { it.javaClass.name }}", dialog)
        dialog!!.requireDialog().findViewById<View>(R.id.privacy_policy_accept_button)!!.performClick()
        app.idle()
        assertEquals(PrivacyPolicyShadowActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)

        assertNull(app.launchMainScreen().consentDialog())
    }
}
