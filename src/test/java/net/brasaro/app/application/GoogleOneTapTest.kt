package net.brasaro.app.application

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.identity.Identity
import net.brasaro.googleyolo.GoogleYoloActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Google One Tap at the start (the home screen prompt and its password sign-in turned on by the
 * remote config, on a device with Play services and a browser): the main screen's start-up chain
 * opens One Tap, which offers the password saved on the device; picked, it signs the account in
 * against the stand-in account service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"], shadows = [PlayServicesInstalled::class])
class GoogleOneTapTest {

    @get:Rule
    val app = AppProcess()

    /**
     * Starts the app twice (the first start shows the onboarding; One Tap comes at the next one),
     * with [saved] as the password saved on the device for the account, and picks the account One
     * Tap offers. Gives One Tap.
     */
    private fun pickOfferedAccount(saved: String): GoogleYoloActivity {
        app.server.config.put("Identity_GoogleYoloAndroid_HomeScreen", "true", "boolean")
        app.server.config.put("Identity_GoogleYoloAndroid_PasswordLogin", "true", "boolean")
        app.server.config.put("privacy_policy_popup_enabled", "false", "boolean")
        app.server.nidAccounts.addAccount(EMAIL, PASSWORD)
        Identity.savePassword(EMAIL, saved)
        installBrowser()
        // One Tap comes at the first start the onboarding doesn't take (the process may have seen it already)
        var opened = oneTapStartedBy(app.launchMainScreen())
        if (opened == null) {
            val main = app.launchMainScreen()
            app.awaitUntil { opened = oneTapStartedBy(main); opened != null }
        }
        val oneTap = Robolectric.buildActivity(GoogleYoloActivity::class.java, opened).setup().get()
        app.idle()
        val offered = shadowOf(oneTap).nextStartedActivity
        assertEquals(listOf(EMAIL), offered.getStringArrayListExtra(Identity.EXTRA_OFFERED_IDS))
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

    private companion object {
        const val EMAIL = "traveller@mail.example"
        const val PASSWORD = "correct-horse"
    }
}
