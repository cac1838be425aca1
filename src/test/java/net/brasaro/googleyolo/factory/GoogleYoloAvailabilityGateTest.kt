package net.brasaro.googleyolo.factory

import android.content.SharedPreferences
import java.lang.reflect.Proxy
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.Validatable
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.system.googleplay.GooglePlayServicesAvailabilityHelper
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * When the start-up chain offers Google One Tap: only with the remote flag on, in a release build,
 * signed out, with Play services and a browser for sign-in, and not while the prompt cools down
 * after being closed.
 */
class GoogleYoloAvailabilityGateTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private fun gate(flag: Boolean = true, debuggable: Boolean = false, loggedIn: Boolean = false,
                     playServices: Boolean = true, browser: Boolean = true, timesClosed: Int = 0) =
        GoogleYoloAvailabilityGate(
            proxy<ACGConfigurationRepository> { _, _ -> flag },
            proxy<AuthStateProvider> { name, _ -> if (name == "isLoggedIn") loggedIn else null },
            proxy<GooglePlayServicesAvailabilityHelper> { _, _ -> playServices },
            proxy<Validatable> { _, _ -> browser },
            // Closed just now (a missing time reads as now) the given number of times.
            GoogleYoloCooldownHelper(proxy<SharedPreferences> { name, args -> if (name == "getInt") timesClosed else args[1] }),
            proxy<AppBuildInfo> { name, _ -> if (name == "isDebuggable") debuggable else null }
        ).isHomeScreenEnabled()

    @Test
    fun oneTapShowsOnlyWhenEveryConditionHolds() {
        assertEquals(true, gate())
        assertEquals(
            listOf(false, false, false, false, false, false, false),
            listOf(gate(flag = false), gate(debuggable = true), gate(loggedIn = true), gate(playServices = false),
                gate(browser = false), gate(timesClosed = 1), gate(timesClosed = 4))
        )
    }
}
