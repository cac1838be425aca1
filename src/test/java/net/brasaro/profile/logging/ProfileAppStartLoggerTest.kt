/*
 * Checks the app-start save in ProfileAppStartLogger: the user is signed in and the profile
 * actions source fails with an IOException. The error must be absorbed inside the save chain
 * rather than reach the RxJava global error handler. Every collaborator is a dynamic proxy with a
 * fixed answer. The trampoline scheduler runs the chain synchronously, so by the time
 * onCreateFinished returns the outcome is settled.
 */
package net.brasaro.profile.logging

import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import net.brasaro.identity.AuthStateProvider
import net.brasaro.profile.contract.ProfileActionsProgress
import net.brasaro.profile.contract.ProfileActionsSource
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app start's profile completion save, for a signed-in user while the profile cannot be loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileAppStartLoggerTest {

    /**
     * Every method of the proxied interface returns the same value, whatever its name or
     * arguments. A proxy answering true therefore answers true to every query made of it.
     */
    private inline fun <reified T> proxy(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    /**
     * Restores the default error handler, so the capturing handler set in the test does not carry
     * over into other tests.
     */
    @After
    fun resetErrorHandler() = RxJavaPlugins.reset()

    @Test
    fun `a failed save at app start does not reach the global error handler`() {
        val unhandled = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        val profileLogger = ProfileEventLogger(proxy { null },
            proxy<ProfileActionsSource> { Single.error<ProfileActionsProgress>(IOException("offline")) })

        ProfileAppStartLogger(profileLogger, proxy<AuthStateProvider> { true }, proxy<SchedulerProvider> { Schedulers.trampoline() },
            proxy<ACGConfigurationRepository> { true }, true).onCreateFinished()

        assertEquals(emptyList<Throwable>(), unhandled)
    }
}
