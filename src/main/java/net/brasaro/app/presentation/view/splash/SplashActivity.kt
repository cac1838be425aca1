/*
 * Runs app startup behind a splash screen and decides where the user goes next. onCreate sets the
 * layout, and only if the installation check passes does it start the shell, run startup tasks and
 * route the launch. An intent carrying a data string goes to a deeplink starter that is given this
 * activity as its resolution handler. The overrides openUrl and openFallback fade the spinner out
 * before finishing the splash. Without a data string, a task-root launch opens onboarding and the
 * splash finishes at once.
 */
package net.brasaro.app.presentation.view.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import net.brasaro.app.deeplink.deferred.DeeplinkResolutionHandler
import net.brasaro.app.params.deeplink.DeeplinkInteractorParams
import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.go.R
import net.brasaro.go.component.AppComponent
import net.brasaro.shell.analytics.AppLaunchEvent
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.CoreComponent
import net.brasaro.shell.component.AppComponent as ShellAppComponent
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource
import net.brasaro.shell.install.InstallationChecker
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam
import net.brasaro.app.entity.home.HomeNavigationParam

/**
 * The splash activity shows while the app goes through startup and checks for a deeplink.
 */
class SplashActivity : AppCompatActivity(), DeeplinkResolutionHandler {

    /**
     * Each component is resolved from ShellContract only on first use, and that first use follows
     * super.onCreate.
     */
    private val shellComponent: CoreComponent by lazy { ShellContract.from(this).componentBase }
    private val shellGraph: ShellAppComponent by lazy { ShellContract.from(this).appGraph }
    /**
     * This is the same app graph as shellGraph, cast to the app's own AppComponent; the cast
     * throws if the graph is of another type.
     */
    private val legacyComponent: AppComponent by lazy { ShellContract.from(this).appGraph as AppComponent }
    private val startupChecker: InstallationChecker by lazy { shellComponent.installationChecker }

    /**
     * Records the launch event before handing the activity to splashFinisher, so the event is
     * stamped when the splash ends.
     */
    private fun completeSplash() {
        shellComponent.appLaunchTracker.recordEventNow(AppLaunchEvent.SPLASH_FINISHED)
        legacyComponent.splashFinisher.finishSplash(this)
    }

    private fun routeFromLaunch() {
        // A handled deeplink returns early without completing the splash; openUrl or openFallback
        // finish it instead.
        if (handleDeeplink()) {
            return
        }

        // Onboarding is opened only when this activity is the first one in its task.
        if (isTaskRoot) {
            showStartupPopups()
        }

        completeSplash()
    }

    /**
     * Reached only after the installation check has passed.
     */
    private fun runStartupTasks() {
        legacyComponent.appsFlyerInitializer.initialize()
    }

    private fun openHome() {
        // The router is nullable, so with no router this does nothing, and openUrl still completes
        // the splash afterwards.
        shellGraph.navigationRouter?.navigateToHome(this, HomeNavigationParam(), null, true)
    }

    private fun handleDeeplink(): Boolean {
        // The deeplink path runs only when the intent has a data string; otherwise this returns
        // false.
        intent?.dataString?.let { deeplink ->

            showProgress()

            // Missing extras fall back to defaults: deferred is false, the end is -1, and the
            // original link is the data string itself. For example, data "x" with no extras gives
            // "x" as both links.
            val deeplinkStarter = legacyComponent.deeplinkStarterFactory.create(
                    DeeplinkInteractorParams(
                            intent.getBooleanExtra(KEY_DEEPLINK_IS_DEFERRED, false),
                            intent.getLongExtra(KEY_DEEPLINK_DEFERRED_END, -1),
                            intent.getSerializableExtra(KEY_DEEPLINK_PROVIDER_TYPE),
                            intent.getSerializableExtra(KEY_DEEPLINK_SOURCE_TYPE),
                            intent.getStringExtra(KEY_DEEPLINK_ORIGINAL_LINK) ?: deeplink,
                            deeplink,
                            // the referrer is passed on as a plain string, or null when absent
                            intent.extras?.get(Intent.EXTRA_REFERRER)?.toString()),
                    this,
                    this)

            // The config overrides see the deeplink before the starter runs.
            shellGraph.overrideConfigFromDeeplink.onNewDeeplink(deeplink)

            deeplinkStarter.start()

            // Returning true makes routeFromLaunch skip onboarding and completeSplash.
            return true
        }
        return false
    }

    private fun showStartupPopups() {
        // The flag is false when the intent or its extras are missing.
        val skipPopups = intent?.extras?.getBoolean(KEY_SKIP_OPEN_POPUPS, false) ?: false
        shellGraph.navigationRouter?.navigateToOnboarding(this@SplashActivity, skipPopups)
    }

    private fun showProgress() {
        // Fades the spinner in over FADE_TIME ms; the !! throws if the layout has no
        // splashProgress view.
        findViewById<BpkSpinner>(R.id.splashProgress)!!.animate().alpha(1f).setDuration(FADE_TIME).start()
    }

    private fun fadeOutProgress(endAction: () -> Unit) {
        // endAction runs only when the fade-out ends, so navigation waits about FADE_TIME ms.
        findViewById<BpkSpinner>(R.id.splashProgress)!!.animate().alpha(0f).setDuration(FADE_TIME).withEndAction {
            endAction()
        }.start()
    }

    override fun openUrl(url: String?) {
        fadeOutProgress {
            val redirectEnabled = shellGraph.configurationRepository.getBoolean(R.string.enable_applink_browser_redirect)
            val deeplinkMatcher = legacyComponent.stringMatcher
            if (redirectEnabled && url != null && deeplinkMatcher.matches(url)) {
                // A null router counts as failure, so the user falls back to home.
                val success = shellGraph.navigationRouter?.navigateToUrl(this, url.replace(PREFIX_HTTP, PREFIX_HTTPS), true) ?: false

                if (!success) {
                    openHome()
                }
            } else {
                openHome()
            }
            // Runs on every branch, after whichever navigation was chosen.
            completeSplash()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(window) {
            // Lay the splash out over the whole screen
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        setContentView(R.layout.activity_splash)

        // If the check fails, nothing else runs and the splash layout stays on screen.
        if (startupChecker.isValid(this)) {
            ShellContract.from(this).onStart()
            runStartupTasks()
            routeFromLaunch()
        }
    }

    /**
     * No navigation here; the fade-out ends and the splash finishes.
     */
    override fun openFallback() {
        fadeOutProgress {
            completeSplash()
        }
    }

    companion object {
        /**
         * These keys are shared by buildIntent and handleDeeplink; both sides must use the same
         * strings.
         */
        private const val KEY_DEEPLINK_IS_DEFERRED = "Deferred"
        private const val KEY_DEEPLINK_DEFERRED_END = "DeferredEnd"
        private const val KEY_DEEPLINK_PROVIDER_TYPE = "ProviderType"
        private const val KEY_DEEPLINK_SOURCE_TYPE = "SourceType"
        private const val KEY_DEEPLINK_ORIGINAL_LINK = "OriginalLink"
        private const val KEY_SKIP_OPEN_POPUPS = "KEY_SKIP_OPEN_POPUPS"
        private const val PREFIX_HTTP = "http://"
        private const val PREFIX_HTTPS = "https://"
        /**
         * Milliseconds, used by both the fade-in and the fade-out.
         */
        private const val FADE_TIME = 300L

        /**
         * Sets no data URI, and handleDeeplink acts only when one is present. The original link
         * extra is put only when it is non-null, so the reader falls back to the data string.
         */
        private fun buildIntent(
                context: Context,
                isDeferred: Boolean,
                deeplinkProviderType: DeeplinkProvider2,
                deeplinkSourceType: DeeplinkSource,
                deeplink: String?,
                deferredEnd: Long
        ) =

                Intent(context, SplashActivity::class.java).apply {
                    putExtra(KEY_DEEPLINK_IS_DEFERRED, isDeferred)
                    putExtra(KEY_DEEPLINK_PROVIDER_TYPE, deeplinkProviderType)
                    putExtra(KEY_DEEPLINK_SOURCE_TYPE, deeplinkSourceType)
                    putExtra(KEY_DEEPLINK_DEFERRED_END, deferredEnd)
                    deeplink?.let { putExtra(KEY_DEEPLINK_ORIGINAL_LINK, it) }
                }

        @JvmStatic
        fun createDeeplinkIntent(context: Context, deeplinkPageNavigationParam: DeeplinkPageNavigationParam): Intent {
            return buildIntent(
                    context, deeplinkPageNavigationParam.isDeferred,
                    deeplinkPageNavigationParam.deeplinkProviderType, deeplinkPageNavigationParam.deeplinkSourceType,
                    deeplinkPageNavigationParam.originalDeeplink, deeplinkPageNavigationParam.deferredEnd
            )
        }
    }
}
