package net.brasaro.app.application

import android.content.Intent
import android.view.View
import android.widget.TextView
import java.time.Duration
import net.brasaro.go.R
import net.brasaro.go.feedback.dialog.UserFeedbackDialog
import net.brasaro.privacy.injection.PrivacyPolicyDialog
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
 * The feedback pop-up the main screen's start-up chain decides on: in a later process of an install
 * that has been started twice, opened home in both and loaded a booking, once onboarding and the
 * privacy consent are behind it, the main screen shows the smileys a second after it opens; a
 * happy face offers the store, and the pop-up is not shown again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"], application = FeedbackPromptTest.LaterStart::class)
class FeedbackPromptTest {

    /** The app's own Application, in a process that finds what the install's earlier runs left behind. */
    class LaterStart : SkyscannerApplication() {
        override fun onCreate() {
            getSharedPreferences("AppStartCount", MODE_PRIVATE).edit().putInt("app_start_count", 2).commit()
            getSharedPreferences("Feedback", MODE_PRIVATE).edit()
                .putInt("home_loaded_count", 2).putBoolean("booking_loaded", true).commit()
            super.onCreate()
        }
    }

    @get:Rule
    val app = AppProcess()

    private fun GlobalNavActivity.feedbackDialog(): UserFeedbackDialog? {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return allFragments().filterIsInstance<UserFeedbackDialog>().firstOrNull { it.isAdded }
    }

    @Test
    fun `a later start shows the feedback pop-up and a happy face opens the store`() {
        assertNull(app.launchMainScreen().feedbackDialog())
        val consent = app.launchMainScreen()
        assertNull(consent.feedbackDialog())
        consent.allFragments().filterIsInstance<PrivacyPolicyDialog>().single { it.isAdded }.requireDialog()
            .findViewById<View>(net.brasaro.privacy.R.id.privacy_policy_accept_button)!!.performClick()
        app.idle()

        val main = app.launchMainScreen()
        val dialog = main.feedbackDialog()
        assertNotNull("fragments: ${main.allFragments().map { it.javaClass.name }}", dialog)
        val view = dialog!!.requireDialog().window!!.decorView
        view.findViewById<View>(R.id.fifth_smiley)!!.performClick()
        assertEquals(main.getString(R.string.key_feedback_dialog_thankspositiveproper),
            view.findViewById<TextView>(R.id.thanks2_title)!!.text.toString())
        val rate = view.findViewById<View>(R.id.rateButton)!!
        assertEquals(View.VISIBLE, rate.visibility)
        rate.performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${main.packageName}", store.dataString)

        assertNull(app.launchMainScreen().feedbackDialog())
    }
}
