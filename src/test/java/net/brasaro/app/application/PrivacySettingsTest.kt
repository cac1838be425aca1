/*
 * Tests the privacy settings screen the consent pop-up opens with manage settings. Because the
 * first launch goes to onboarding, the second shows the pop-up. Its button starts
 * PrivacySettingsActivity for a result. The test builds that screen, switches optimization on and
 * saves; the finished screen's result code is handed back to the main screen and the pop-up is
 * dismissed. A fresh settings screen then shows optimization kept on and personalized ads still
 * off.
 */
package net.brasaro.app.application

import android.view.View
import android.widget.CompoundButton
import net.brasaro.privacy.R
import net.brasaro.privacy.injection.PrivacyPolicyDialog
import net.brasaro.privacy.presentation.activity.PrivacySettingsActivity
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
 * The privacy settings screen as the consent pop-up opens it ("manage settings"): a setting
 * switched on and saved is kept, and the saved result accepts the pop-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class PrivacySettingsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a setting changed from the consent pop-up is kept`() {
        app.launchMainScreen()
        val main = app.launchMainScreen()
        // single() fails if the second launch shows no pop-up or more than one.
        val dialog = main.allFragments().filterIsInstance<PrivacyPolicyDialog>().single()
        dialog.requireDialog().findViewById<View>(R.id.privacy_policy_manage_settings_button)!!.performClick()
        app.idle()
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(PrivacySettingsActivity::class.java.name, opened.intent.component?.className)

        val settings = Robolectric.buildActivity(PrivacySettingsActivity::class.java, opened.intent).setup().get()
        val optimization = settings.findViewById<CompoundButton>(R.id.optimization_switch)!!
        assertFalse(optimization.isChecked)
        optimization.performClick()
        settings.findViewById<View>(R.id.save_settings_button)!!.performClick()
        assertTrue(settings.isFinishing)
        // Robolectric does not pass results between activities by itself; only the result code is
        // delivered here, with no data intent.
        shadowOf(main).receiveResult(opened.intent, shadowOf(settings).resultCode, null)
        app.idle()
        assertFalse(dialog.isAdded)

        // A new instance shows only what was saved, so this proves the change outlived the first
        // screen.
        val reopened = Robolectric.buildActivity(PrivacySettingsActivity::class.java, opened.intent).setup().get()
        assertTrue(reopened.findViewById<CompoundButton>(R.id.optimization_switch)!!.isChecked)
        assertFalse(reopened.findViewById<CompoundButton>(R.id.personalized_ads_switch)!!.isChecked)
    }
}
