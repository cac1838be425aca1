/*
 * Launches the splash activity under Robolectric with an application that serves the shell
 * contract from a recording graph. In that graph, component getters return proxies or small
 * objects that append to a shared, ordered call list and read per-test flags. These flags cover
 * the installation check, browser redirect, link matching and whether the browser opened. Each
 * test sets flags in the graph installed by setUp, launches with an intent and task-root state,
 * then compares the recorded calls and the finishing state. Paths that follow openUrl or
 * openFallback need the main looper idled before their calls appear.
 */
package net.brasaro.app.presentation.view.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.lang.reflect.Proxy
import java.time.Duration
import net.brasaro.app.deeplink.deferred.DeeplinkResolutionHandler
import net.brasaro.app.deeplink.deferred.DeeplinkStarter
import net.brasaro.app.deeplink.deferred.DeeplinkStarterFactory
import net.brasaro.app.deeplink.deferred.SplashFinisher
import net.brasaro.app.deeplink.deferred.SplashFinisherImpl
import net.brasaro.app.params.deeplink.DeeplinkInteractorParams
import net.brasaro.go.app.appsflyer.AppsFlyerInitializer
import net.brasaro.go.app.appsflyer.AppsFlyerInitializer2
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.component.CoreComponent
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkUseCase
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.StringMatcher
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.install.InstallationChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher's routing: behind the installation gate it starts the shell, then either hands a
 * link to the deeplink starter and waits for its resolution, or (with no link) opens the main
 * screen with its start-up popups when it is the root of its task, and finishes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SplashActivityTest.ShellApp::class)
class SplashActivityTest {

    /** An application that serves the shell contract from the graph the test builds. */
    class ShellApp : Application(), ShellContract {
        /**
         * Set by setUp before any activity is built; if it were read earlier, the lateinit
         * property would throw.
         */
        lateinit var graph: Graph
        override val componentBase: CoreComponent get() = graph.core
        override val appGraph: AppComponent get() = graph.app
        /**
         * "shell started" is expected as the first entry on every launch that passes the
         * installation gate.
         */
        override fun onStart() {
            graph.calls += "shell started"
        }
    }

    /** The graph members the splash reads, recording what it asks of them. */
    class Graph {
        /**
         * Calls are kept in order because the tests compare the whole sequence, not just
         * membership.
         */
        val calls = mutableListOf<String>()
        /**
         * Each flag feeds one proxy answer: installation validity, the configuration boolean, the
         * link matcher, and the value navigateToUrl returns.
         */
        var installationValid = true
        var redirectToBrowser = false
        var linkMatches = false
        var externalBrowserOpened = true
        /**
         * Filled by the deeplink starter factory with the params it was created with, so the link
         * test can inspect them.
         */
        var startedWith: DeeplinkInteractorParams? = null

        /**
         * navigateToOnboarding records its second argument as the skip-popups flag, and
         * navigateToUrl records its second argument as the address opened. Any navigation method
         * not listed throws.
         */
        private val navigator = proxy<NavigationRouter> { name, args ->
            when (name) {
                "navigateToOnboarding" -> calls += "main screen, skip popups ${args[1]}"
                "navigateToHome" -> calls += "home"
                "navigateToUrl" -> {
                    calls += "browser ${args[1]}"
                    // Returning here makes the browser call answer externalBrowserOpened instead
                    // of the trailing null.
                    return@proxy externalBrowserOpened
                }
                else -> throw UnsupportedOperationException(name)
            }
            null
        }

        /**
         * Serves only the installation checker and the launch tracker; the tracker records only
         * the first argument of recordEventNow, such as SPLASH_FINISHED.
         */
        val core: CoreComponent = proxy { name, _ ->
            when (name) {
                "getInstallationChecker" -> object : InstallationChecker {
                    override fun isValid(dialogHost: Any): Boolean = installationValid
                }
                "getAppLaunchTracker" -> proxy<AppLaunchTracker> { method, args ->
                    if (method == "recordEventNow") calls += "event ${args[0]}"
                    null
                }
                else -> throw UnsupportedOperationException(name)
            }
        }

        /**
         * The proxy implements both AppComponent interfaces, so a cast to either one succeeds.
         * Because it is built without the companion helper, it handles hashCode, equals and
         * toString itself.
         */
        val app: AppComponent = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(AppComponent::class.java, net.brasaro.go.component.AppComponent::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getNavigationRouter" -> navigator
                "getSplashFinisher" -> object : SplashFinisher {
                    // Records "finish" and then delegates to SplashFinisherImpl, which the tests
                    // rely on to make isFinishing true.
                    override fun finishSplash(splashActivity: SplashActivity) {
                        calls += "finish"
                        SplashFinisherImpl().finishSplash(splashActivity)
                    }
                }
                "getAppsFlyerInitializer" -> AppsFlyerInitializer2(
                    proxy<DeeplinkAnalyticsLogger> { _, _ -> null },
                    object : AppsFlyerInitializer {
                        override fun updateCustomerId() = Unit
                        override fun init() {
                            calls += "attribution started"
                        }
                    })
                "getDeeplinkStarterFactory" -> object : DeeplinkStarterFactory {
                    // Records the params it was given. Its starter records "resolving" and answers
                    // true, after which the splash is expected to stay open.
                    override fun create(
                        deeplinkInteractorParams: DeeplinkInteractorParams,
                        activity: Activity,
                        resolutionHandler: DeeplinkResolutionHandler
                    ): DeeplinkStarter {
                        startedWith = deeplinkInteractorParams
                        return object : DeeplinkStarter {
                            override fun start(): Boolean {
                                calls += "resolving"
                                return true
                            }
                        }
                    }
                }
                "getOverrideConfigFromDeeplink" -> proxy<OverrideConfigFromDeeplinkUseCase> { name, a ->
                    if (name == "onNewDeeplink") calls += "config override from ${a[0]}"
                    null
                }
                "getConfigurationRepository" -> proxy<ACGConfigurationRepository> { name, _ ->
                    if (name == "getBoolean") redirectToBrowser else throw UnsupportedOperationException(name)
                }
                "getStringMatcher" -> object : StringMatcher {
                    override fun matches(string: String): Boolean = linkMatches
                }
                "hashCode" -> 0
                "equals" -> false
                "toString" -> "graph"
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AppComponent
    }

    private lateinit var graph: Graph

    @Before
    fun setUp() {
        // A fresh graph per test keeps call logs and flags from carrying over between tests.
        graph = Graph()
        (RuntimeEnvironment.getApplication() as ShellApp).graph = graph
    }

    /**
     * Task-root state is set on the shadow before create(), so it is already in place when the
     * launch routes.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN), taskRoot: Boolean = true): SplashActivity {
        val controller = Robolectric.buildActivity(SplashActivity::class.java, intent)
        shadowOf(controller.get()).setIsTaskRoot(taskRoot)
        // Only create() is driven; start and resume are not needed for what is recorded.
        return controller.create().get()
    }

    /**
     * Runs main-looper work that becomes due within one second, which is where the routing after
     * openUrl and openFallback is delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aPlainLaunchOpensTheMainScreenWithItsPopupsAndFinishes() {
        val splash = launch()

        // With no link and a task-root launch, the main screen comes after the shell and
        // attribution start, followed by the finish event and the finish itself.
        assertEquals(
            listOf("shell started", "attribution started", "main screen, skip popups false", "event SPLASH_FINISHED", "finish"),
            graph.calls
        )
        assertTrue(splash.isFinishing)
    }

    @Test
    fun popupsCanBeSkippedByTheIntent() {
        launch(Intent(Intent.ACTION_MAIN).putExtra("KEY_SKIP_OPEN_POPUPS", true))

        // The intent extra reaches navigateToOnboarding as its skip-popups argument.
        assertTrue("main screen, skip popups true" in graph.calls)
    }

    @Test
    fun aSplashStackedOnARunningTaskOnlyFinishes() {
        val splash = launch(taskRoot = false)

        // Not being the task root drops only the main-screen step; the event and the finish still
        // follow.
        assertEquals(listOf("shell started", "attribution started", "event SPLASH_FINISHED", "finish"), graph.calls)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun anInvalidInstallationStopsTheStart() {
        graph.installationValid = false

        val splash = launch()

        // A failed installation check stops before the shell starts, and the splash is left open.
        assertEquals(emptyList<String>(), graph.calls)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun aLinkIsHandedToTheDeeplinkStarterAndTheSplashWaitsForItsResolution() {
        val link = "https://www.travelapp.example/transport/flights/edi/lond"

        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        // A VIEW intent with a link runs the config override and the starter, and nothing after
        // them yet.
        assertEquals(
            listOf("shell started", "attribution started", "config override from $link", "resolving"),
            graph.calls
        )
        // Direct links are expected to be non-deferred with deferredEnd of -1, no provider type
        // and no referral, and both url fields hold the link unchanged.
        val params = graph.startedWith!!
        assertFalse(params.deferred)
        assertEquals(-1L, params.deferredEnd)
        assertNull(params.providerType)
        assertEquals(link, params.originalUrl)
        assertEquals(link, params.url)
        assertNull(params.referralUrl)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun aResolvedAppLinkOpensInTheBrowserOverHttpsWhenRedirectIsOn() {
        graph.redirectToBrowser = true
        graph.linkMatches = true
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.travelapp.example/hotels")))
        // The launch's own entries are cleared so that only what openUrl causes is compared.
        graph.calls.clear()

        splash.openUrl("http://www.travelapp.example/hotels")
        idle()

        // The http link is expected to be opened in the browser with its scheme changed to https.
        assertEquals(listOf("browser https://www.travelapp.example/hotels", "event SPLASH_FINISHED", "finish"), graph.calls)
    }

    @Test
    fun aResolvedLinkOpensHomeWhenTheBrowserCannotOrRedirectIsOff() {
        graph.redirectToBrowser = true
        graph.linkMatches = true
        // The browser reports it could not open the link, so home is expected as well.
        graph.externalBrowserOpened = false
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travelapp.example/hotels")))
        graph.calls.clear()

        splash.openUrl("https://www.travelapp.example/hotels")
        idle()

        assertEquals(listOf("browser https://www.travelapp.example/hotels", "home", "event SPLASH_FINISHED", "finish"), graph.calls)

        // With redirect off, the browser is not tried at all and home opens directly.
        graph.redirectToBrowser = false
        graph.calls.clear()
        splash.openUrl("https://www.travelapp.example/hotels")
        idle()

        assertEquals(listOf("home", "event SPLASH_FINISHED", "finish"), graph.calls)
    }

    @Test
    fun theFallbackOnlyFinishesTheSplash() {
        // An unrecognised scheme leads the tests to call openFallback directly.
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse("example://unknown")))
        graph.calls.clear()

        splash.openFallback()
        idle()

        // The fallback records only the finish event and the finish.
        assertEquals(listOf("event SPLASH_FINISHED", "finish"), graph.calls)
    }

    /**
     * Answers the Object methods itself so that these proxies can be hashed, compared and printed;
     * every other call goes to answer.
     */
    companion object {
        private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
                when (method.name) {
                    "hashCode" -> 0
                    "equals" -> false
                    "toString" -> T::class.java.simpleName
                    else -> answer(method.name, args ?: emptyArray())
                }
            } as T
    }
}
