/*
 * Checks which URL AppUpdateNavigator hands to each Navigator method. The configuration proxy
 * returns the given update URL for every getString and null for anything else, and the navigator
 * records each call as "app" or "browser" followed by its URL.
 */
package net.brasaro.shell.system.navigation.store

import java.lang.reflect.Proxy
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.factories.UriFactory
import net.brasaro.shell.system.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Where the update navigator sends the user: the configured update page for the app and the
 * browser, and that page's origin (or the page itself when it has no host) for a store search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUpdateNavigatorTest {

    private val opened = mutableListOf<String>()

    private fun navigator(updateUrl: String): AppUpdateNavigator {
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ACGConfigurationRepository::class.java)) { _, method, _ ->
            if (method.name == "getString") updateUrl else null
        } as ACGConfigurationRepository
        val navigator = object : Navigator {
            // Both return the result of add, which is true for a list, so each open reports
            // success.
            override fun canOpenUrl(navigatable: Any?, uriPath: String, vararg extraWebParameters: String) = opened.add("browser $uriPath")
            override fun openUrlOrFallback(navigatable: Any?, url: String, vararg fallbackUrls: String) = opened.add("app $url")
        }
        return AppUpdateNavigator(navigator, UriFactory(), config)
    }

    @Test
    fun theUpdatePageOrItsOriginIsOpened() {
        navigator("https://apps.store.example/detail?id=1").apply {
            navigateToApp(null)
            navigateToBrowser(null)
            // A store search with a full URL opens only its scheme and host, dropping path and
            // query; the search term appears nowhere.
            navigateToSearchTermOnAppStore(null, "travel", null)
        }
        // A value with no host is opened as it stands, and the term and third argument again go
        // unused.
        navigator("store-page").navigateToSearchTermOnAppStore(null, "travel", "apps")

        assertEquals(listOf("app https://apps.store.example/detail?id=1", "browser https://apps.store.example/detail?id=1",
            "app https://apps.store.example", "app store-page"), opened)
    }
}
