/*
 * Resolves an incoming deeplink and routes to it, then tells the splash what to open. start builds
 * one DeeplinkAnalyticsContext, logs the open, sets up the Branch listener and starts processing.
 * resolveDeeplink either uses the URL as given or waits for a deferred deeplink from
 * DeferredDeeplinkData. The result is stored and routed on the computation scheduler, then
 * reported to DeeplinkResolutionHandler on the main scheduler. That single context object is
 * shared and changed at every step of the pipeline.
 */
package net.brasaro.app.deeplink.deferred

import android.app.Activity
import android.net.Uri
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import net.brasaro.app.params.deeplink.DeeplinkInteractorParams
import net.brasaro.go.analytics.core.CampaignRepository
import net.brasaro.go.analytics.helper.BranchHelper
import net.brasaro.go.analytics.helper.UniversalLinkAcquisitionLogger
import net.brasaro.shell.android.application.lifecycle.ActivityLifecycleAdapter
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkRouter
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.firsttime.FirstTimeCheck
import net.brasaro.shell.threading.rx.SchedulerProvider

/**
 * The clock is a constructor parameter that defaults to System::currentTimeMillis, so a fixed
 * value can drive startTime and resolveTime.
 */
class DeferredDeeplinkStarter(
    private val deeplinkInteractorParams: DeeplinkInteractorParams,
    private val activity: Activity,
    private val firstTimeChecker: FirstTimeCheck,
    private val deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
    private val branchHelper: BranchHelper,
    private val universalLinkAcquisitionLogger: UniversalLinkAcquisitionLogger,
    private val deferredDeeplinkData: DeferredDeeplinkData,
    private val campaignRepository: CampaignRepository,
    private val schedulerProvider: SchedulerProvider,
    private val deeplinkHandler: DeeplinkRouter,
    private val deeplinkResolutionHandler: DeeplinkResolutionHandler,
    private val currentTime: () -> Long = System::currentTimeMillis
) : DeeplinkStarter {


    /**
     * Always returns true. Resolution runs asynchronously, so the outcome reaches the splash later
     * through deeplinkResolutionHandler, not through this return value.
     */
    override fun start(): Boolean {

        firstTimeChecker.isFirstTime("DeferredDeeplink")

        // Create the analytics context
        val analyticsContext = createAnalyticsContext(deeplinkInteractorParams)

        deeplinkAnalyticsLogger.logOpenDeeplink(analyticsContext)

        // Init Branch
        branchHelper.setupListener(activity)

        processDeeplink(analyticsContext)

        return true
    }

    private fun createAnalyticsContext(deeplinkInteractorParams: DeeplinkInteractorParams): DeeplinkAnalyticsContext {
        return DeeplinkAnalyticsContext().apply {
            deferred = deeplinkInteractorParams.deferred
            // A deferredEnd of -1 is treated as absent and gives a null sessionStartTime; any
            // other value, including 0, is kept.
            sessionStartTime = deeplinkInteractorParams.deferredEnd.takeIf { it != -1L }
            // If providerType is not a DeeplinkProvider2, origin becomes null; if sourceType is
            // not a DeeplinkSource, including when it is null, linkType falls back to LINK.
            origin = deeplinkInteractorParams.providerType as? DeeplinkProvider2
            linkType = deeplinkInteractorParams.sourceType as? DeeplinkSource ?: DeeplinkSource.LINK
            referrer = deeplinkInteractorParams.originalUrl
            // campaignId carries the referral URL, and buildQueryParams copies it into the
            // referral_url acquisition parameter.
            campaignId = deeplinkInteractorParams.referralUrl
            startTime = currentTime()
        }
    }

    private fun processDeeplink(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // After a routing error is logged, onErrorComplete turns it into completion, so the
        // main-thread subscriber runs whether or not routing succeeded.
        val disposable = resolveDeeplink(deeplinkAnalyticsContext)
            .observeOn(schedulerProvider.computationScheduler)
            .flatMapCompletable { deeplink ->
                deeplinkAnalyticsContext.deeplinkUrl = deeplink
                deeplinkAnalyticsLogger.logFailure(deeplinkAnalyticsContext)
                campaignRepository.storeDeeplink(deeplink)
                deeplinkHandler.route(activity, deeplink, deeplinkAnalyticsContext)
                    .onErrorComplete { throwable ->
                        deeplinkAnalyticsContext.trackingId = "Unexpected error while processing deeplinks"
                        deeplinkAnalyticsLogger.logError(deeplinkAnalyticsContext, throwable, ErrorSeverity.High)
                        true
                    }
                    .doOnComplete {
                        deeplinkAnalyticsLogger.logIgnored(deeplinkAnalyticsContext)
                        deeplinkAnalyticsLogger.logNavigated(deeplinkAnalyticsContext)
                    }
            }.observeOn(schedulerProvider.mainScheduler)
            .subscribe {
                // wasRedirected is compared with true, so a null value counts as not redirected
                // and leads to openUrl.
                if (deeplinkAnalyticsContext.wasRedirected == true) {
                    deeplinkResolutionHandler.openFallback()
                } else {
                    deeplinkResolutionHandler.openUrl(deeplinkAnalyticsContext.referrer)
                }
            }
        // The subscription's lifetime is tied to this activity rather than kept by the caller.
        disposeOnDestroy(disposable)
    }

    private fun disposeOnDestroy(disposable: Disposable) {
        activity.application.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityDestroyed(a: Activity) {
                // Identity check: when any other activity is destroyed, the subscription keeps
                // running.
                if (a === activity) {
                    disposable.dispose()
                    // The callback removes itself, so it fires at most once and the application
                    // stops holding it and the activity it captures.
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }
        })
    }

    private fun resolveDeeplink(deeplinkAnalyticsContext: DeeplinkAnalyticsContext): Single<String> {
        val originalUrl = deeplinkInteractorParams.url
        val uri = Uri.parse(originalUrl)
        val host = uri.host

        // A universal link marks the context as a first launch and logs its query parameters; any
        // other link is logged with no parameters.
        if (uri.isUniversalLink()) {
            deeplinkAnalyticsContext.firstLaunch = true
            universalLinkAcquisitionLogger.log(uri.buildQueryParams(deeplinkAnalyticsContext))
        } else {
            universalLinkAcquisitionLogger.log()
        }

        return if (host != null && (host == "open" || host.contains("app.link", true) || trustedHosts.contains(host))) {
            deferredDeeplinkData.publish(null)
            // resolveTime is stamped when the wait begins, before any deferred value arrives.
            deeplinkAnalyticsContext.resolveTime = currentTime()

            // Wait up to 20 seconds for the deferred deeplink, then fall back to the home deeplink
            deferredDeeplinkData.observe().firstOrError().timeout(20L, TimeUnit.SECONDS)
                .onErrorReturn {
                    // Any error, including the 20-second timeout, is replaced by this home
                    // deeplink, and the map below keeps only its deeplink string.
                    DeferredDeeplink("example://home?timeout=true", DeeplinkProvider2.SKYSCANNER, -1L)
                }
                .map { asyncDeeplinkData -> asyncDeeplinkData.deeplink }

        } else {
            Single.just(originalUrl)
        }
    }

    private fun Uri.buildQueryParams(deeplinkAnalyticsContext: DeeplinkAnalyticsContext): Map<String, String> {
        // Names come from queryParameterNames, so a repeated name appears once, with
        // getQueryParameter's value; a name that has no value maps to an empty string.
        val map = queryParameterNames.map { it to (getQueryParameter(it) ?: "") }.toMap().toMutableMap()
        deeplinkAnalyticsContext.campaignId?.run { map.put("referral_url", this) }
        // This is set last, so it overwrites any is_universal parameter already in the URL.
        map["is_universal"] = "true"
        return map
    }


    private fun Uri.isUniversalLink(): Boolean {
        return (this.host != null
            && this.host !in trustedHosts
            && !this.host!!.contains("app.link", true)
            && this.scheme.equals("http", true)
        ) || this.scheme.equals("https", true)
    }

    companion object {
        /**
         * Hosts are matched exactly in both resolveDeeplink and isUniversalLink.
         */
        private val trustedHosts = listOf(
            "ablink.sender-net.example", "ablink.sender-com.example"
        )
    }
}
