package net.brasaro.app.application

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.identity.Identity
import net.brasaro.go.R
import net.brasaro.googleyolo.GoogleYoloActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Google One Tap at the start (the home screen prompt and its password sign-in turned on by the
 * remote config, on a device with Play services and a browser): the second start's pop-up chain
 * opens One Tap, which offers the password saved on the device; picked, it signs the account in
 * against the stand-in account service; a password saved wrong signs nothing in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"], shadows = [PlayServicesInstalled::class])
class GoogleOneTapTest {

    @get:Rule
    val app = AppProcess()

    /** Starts the app twice (the first start shows the onboarding), [saved] being the password on the device; picks the offered account. */
    private fun pickOfferedAccount(saved: String): GoogleYoloActivity {
        app.server.config.put("Identity_GoogleYoloAndroid_HomeScreen", "true", "boolean")
        app.server.config.put("Identity_GoogleYoloAndroid_PasswordLogin", "true", "boolean")
        app.server.config.put("privacy_policy_popup_enabled", "false", "boolean")
        app.server.nidAccounts.addAccount(EMAIL, PASSWORD)
        Identity.savePassword(EMAIL, saved)
        installBrowser()
        assertEquals(null, oneTapStartedBy(app.launchMainScreen()))
        val main = app.launchMainScreen()
        var opened: Intent? = null
        app.awaitUntil { opened = oneTapStartedBy(main); opened != null }
        val oneTap = Robolectric.buildActivity(GoogleYoloActivity::class.java, opened).setup().get()
        app.idle()
        assertEquals(listOf(EMAIL), shadowOf(oneTap).nextStartedActivity.getStringArrayListExtra(Identity.EXTRA_OFFERED_IDS))
        shadowOf(oneTap).callOnActivityResult(shadowOf(oneTap).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, Intent().putExtra(Identity.EXTRA_PICKED_ID, EMAIL))
        return oneTap
    }

    private fun oneTapStartedBy(main: Activity): Intent? =
        generateSequence { shadowOf(main).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == GoogleYoloActivity::class.java.name }?.intent

    @Test
    fun `one tap at the start signs in with the password saved on the device`() {
        val oneTap = pickOfferedAccount(PASSWORD)
        app.awaitUntil { app.server.nidAccounts.refreshTokens().size == 1 }
        app.awaitUntil { oneTap.isFinishing || shadowOf(oneTap).peekNextStartedActivityForResult() != null }
    }

    @Test
    fun `a password saved wrong signs nothing in and one tap closes saying so`() {
        val oneTap = pickOfferedAccount("an-old-password")
        app.awaitUntil { oneTap.isFinishing }
        assertEquals(listOf(oneTap.getString(R.string.key_tid_error_loginerrordialogmessage)), ShadowToast.getLatestToast().view!!.texts())
        assertTrue(app.server.nidAccounts.refreshTokens().isEmpty())
    }

    private companion object {
        const val EMAIL = "traveller@mail.example"
        const val PASSWORD = "correct-horse"
    }
}
