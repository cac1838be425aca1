/*
 * Checks startDownloadUserData on PrivacySettingsViewModel for a logged-in user whose access token
 * request fails with an IOException. The failure must stay inside the view model's own chain and
 * not reach the RxJava global error handler. Collaborators are dynamic proxies that can see which
 * method was invoked. The trampoline scheduler lets the whole chain finish before the assertion
 * runs.
 */
package net.brasaro.profile.privacy

import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.nid.core.DeleteAccountRepository
import net.brasaro.profile.contract.ProfileActionsSource
import net.brasaro.profile.contract.ProfileEventSource
import net.brasaro.profile.contract.ValueCallback
import net.brasaro.profile.logging.ProfileEventLogger
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The privacy settings' data download, started while the access token cannot be fetched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacySettingsViewModelTest {

    /**
     * This proxy's answer receives the invoked method's name, so one proxy can give different
     * answers per method.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @After
    fun resetErrorHandler() = RxJavaPlugins.reset()

    @Test
    fun `a failed token fetch for the data download does not reach the global error handler`() {
        val unhandled = mutableListOf<Throwable>()
        // Records anything routed to the global handler; the @After reset removes this handler
        // again.
        RxJavaPlugins.setErrorHandler { unhandled += it }
        // The auth proxy returns true for isLoggedIn and a failing Single for every other method,
        // the token request included.
        val viewModel = PrivacySettingsViewModel(
            proxy<AuthStateProvider> { if (it == "isLoggedIn") true else Single.error<String>(IOException("offline")) },
            proxy<ProfileEventSource> { null },
            proxy<SchedulerProvider> { Schedulers.trampoline() },
            proxy<ValueCallback> { null },
            proxy<DeleteAccountRepository> { null },
            proxy<IdentityManager> { null },
            ProfileEventLogger(proxy { null }, proxy<ProfileActionsSource> { null })
        )

        viewModel.startDownloadUserData()

        assertEquals(emptyList<Throwable>(), unhandled)
    }
}
