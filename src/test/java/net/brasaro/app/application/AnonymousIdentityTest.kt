package net.brasaro.app.application

import android.content.Context
import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.identity.AuthState
import net.brasaro.shell.bootstrap.BaseShellApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The anonymous identity every install gets once the remote config rolls it out: the start's
 * identity step asks the stand-in identity service for a token, the app then holds an anonymous identity under the id the service issued,
 * and its secure store keeps the tokens encrypted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["org.threeten.bp.zone", "net.openid.appauth.connectivity"],
    shadows = [PlainHttpConnectionBuilder::class]
)
class AnonymousIdentityTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the start gets the install an anonymous identity and keeps its tokens encrypted`() {
        // The remote config rolls the anonymous identity out to every install.
        app.server.config.put("Identity_Android_AnonymousTrustedGlobalRollout", "true", "boolean")
        app.launchMainScreen()
        val application = RuntimeEnvironment.getApplication() as BaseShellApplication
        val identity = application.getTypedAppGraph<ApplicationComponent>().getAuthStateProvider()
        val deadline = System.currentTimeMillis() + 10_000
        while (identity.getAuthState() != AuthState.ANONYMOUS) {
            assertTrue("no anonymous identity", System.currentTimeMillis() < deadline)
            app.idle()
            Thread.sleep(10)
        }

        assertFalse(identity.isLoggedIn())
        val utid = identity.getUserProfile()!!.utid!!
        assertEquals(setOf(utid), app.server.anonymousIdentity.utids())
        val accessToken = identity.getAccessToken().blockingGet()
        val stored = application.getSharedPreferences("AnonymousIdentitySharedPreferences", Context.MODE_PRIVATE).all
        assertTrue("stored: ${stored.keys}", stored.isNotEmpty())
        assertFalse(stored.values.any { it.toString().contains(accessToken) })
    }
}
