/*
 * Checks that the intent factory the identity module provides, once placed in a map keyed by
 * activity id, builds an intent that the package manager resolves to the hand-off web view
 * activity and that carries the navigation parameter unchanged.
 */
package net.brasaro.identity.authhandoffwebview

import android.app.Application
import net.brasaro.identity.di.IdentityModule
import net.brasaro.identity.di.IntentFactoryProvider
import net.brasaro.shell.navigation.di.ActivityId
import net.brasaro.shell.navigation.di.MapIntentFactory
import net.brasaro.shell.navigation.param.nid.AuthHandoffWebViewNavigationParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The auth hand-off route the app navigator takes (ActivityId.AUTH_HANDOFF_WEB_VIEW, resolved by the
 * intent factory IdentityModule registers) opens the declared hand-off web view with the page it
 * was given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthHandoffWebViewRouteTest {

    @Test
    fun `the hand-off route opens the declared web view screen with the page to load`() {
        val context = RuntimeEnvironment.getApplication()
        // The map holds only this one entry, so newIntent can find a factory for
        // AUTH_HANDOFF_WEB_VIEW alone.
        val intents = MapIntentFactory(
            mapOf(ActivityId.AUTH_HANDOFF_WEB_VIEW to IntentFactoryProvider(IdentityModule()).get())
        )
        val param = AuthHandoffWebViewNavigationParam("https://www.example.net/trips")

        val intent = intents.newIntent(ActivityId.AUTH_HANDOFF_WEB_VIEW, context, param)

        // resolveActivity returns null when no declared activity matches the intent, so the
        // non-null assertion fails the test before the name is compared.
        val resolved = context.packageManager.resolveActivity(intent, 0)!!
        assertEquals(AuthHandoffWebViewActivity::class.java.name, resolved.activityInfo.name)
        // The parameter is read back under "KEY_NAVIGATION_PARAM" and compared by equality, so the
        // screen gets the same page it was given.
        assertEquals(param, intent.getParcelableExtra<AuthHandoffWebViewNavigationParam>("KEY_NAVIGATION_PARAM"))
    }
}
