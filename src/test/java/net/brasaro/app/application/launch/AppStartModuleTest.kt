/*
 * Checks that the generated factory for the app-start third-party gateway builds a gateway whose
 * execute calls each SDK's init, in a fixed order. Every SDK is a proxy that adds its interface
 * and method name to one shared list, so the list records both the calls and their order.
 */
package net.brasaro.app.application.launch

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * The app-start factories: each builds its gateway from the module and the providers it is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartModuleTest {

    private val started = mutableListOf<String>()

    /**
     * The handler returns null for every method, so only methods returning void or a nullable type
     * can be called on these proxies.
     */
    private inline fun <reified T> sdk(): Provider<T> = Provider {
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            started += "${T::class.java.simpleName}.${method.name}"
            null
        } as T
    }

    @Test
    fun thirdPartySdkGatewayFromTheFactoryStartsTheSdks() {
        val application = RuntimeEnvironment.getApplication()
        val factory = AppStartModule_ProvideAppStartThirdPartySdkGatewayFactory(AppStartModule(), sdk(), sdk(), sdk(), sdk(), sdk(), Provider { application })

        factory.get().execute()

        // Five proxies are given, but the assertion allows exactly these four calls, in this
        // order, and no call on the fifth.
        assertEquals(listOf("AppsFlyerConfigurator.init", "FacebookConfigurator.init", "KahunaConfigurator.init", "BranchHelper.init"), started)
    }
}
