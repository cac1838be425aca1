/*
 * Resolves the deeplink the app was opened with and reports whether it succeeded. handleDeeplink
 * logs receipt, starts AppsFlyer tracking, attaches the Branch listener and then calls
 * processDeeplink. processDeeplink gets a URL from extractUrl, runs the handler on the computation
 * scheduler and switches to the main scheduler for the success or failure callback. A single
 * DeeplinkAnalyticsContext is built at the start and filled in along the way, and the final
 * callback reads its resolutionSuccess flag.
 */
package net.brasaro.app.domain.splash

import android.app.Activity
import android.app.Application
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import java.util.concurrent.TimeUnit
import net.brasaro.shell.firsttime.FirstTimeCheck
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext
import net.brasaro.app.entity.splash.DeeplinkInteractorParams
import net.brasaro.go.analytics.core.CampaignRepository
import net.brasaro.go.analytics.helper.BranchHelper
import net.brasaro.go.application.configurator.AppsFlyerConfigurator
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.threading.rx.SchedulerProvider
import rx.Single

class DefaultDeeplinkInteractor(
    private val deeplinkInteractorParams: DeeplinkInteractorParams,
    private val activity: Activity,
    private val application: Application,
    private val firstTimeChecker: FirstTimeCheck,
    private val deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
    private val appsFlyerConfigurator: AppsFlyerConfigurator,
    private val branchHelper: BranchHelper,
    private val deferredDeeplinkData: DeferredDeeplinkData,
    private val campaignRepository: CampaignRepository,
    private val schedulerProvider: SchedulerProvider,
    private val deeplinkHandler: DeeplinkHandler,
    private val deeplinkResolutionHandler: DeeplinkResolutionHandler
) : DeeplinkInteractor {

    /**
     * The analytics context is created once here and passed down, so every logger call later in
     * the chain sees the fields earlier steps set.
     */
    override fun handleDeeplink() {
        // process deeplink
        firstTimeChecker.isFirstTime(DEFERRED_DEEPLINK_PREFERENCE)
        AppsFlyerLib.getInstance().sendDeepLinkData(activity)

        val deeplinkAnalyticsContext = createDeeplinkAnalyticsContext(deeplinkInteractorParams)
        deeplinkAnalyticsLogger.trackReceived(deeplinkAnalyticsContext)

        appsFlyerConfigurator.startTracking(application)

        // attach Branch callback to current Activity
        branchHelper.setupListener(activity)

        processDeeplink(deeplinkAnalyticsContext)
    }

    private fun processDeeplink(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // The Single from extractUrl only emits after any deferred wait, so for Branch-style hosts
        // nothing below runs for up to 20 seconds.
        extractUrl(deeplinkAnalyticsContext)
            .observeOn(rx.schedulers.Schedulers.from { schedulerProvider.computationScheduler.scheduleDirect(it) })
            .flatMapCompletable { extractedUrl ->
                deeplinkAnalyticsContext.extractedUrl = extractedUrl
                // extractedUrl is assigned just above so that trackExtracted, storeDeeplink and
                // the handler all see the resolved URL rather than the received one.
                deeplinkAnalyticsLogger.trackExtracted(deeplinkAnalyticsContext)
                campaignRepository.storeDeeplink(extractedUrl)
                deeplinkHandler.handle(activity, extractedUrl, deeplinkAnalyticsContext)
                    .onErrorComplete { exception ->
                        deeplinkAnalyticsContext.errorMessage = "Unexpected error while processing deeplinks"
                        // Returning true turns any handler error into completion, so trackResolved
                        // and the main-thread callback still run after a failure.
                        deeplinkAnalyticsLogger.logError(deeplinkAnalyticsContext, exception, ErrorSeverity.High)
                        true
                    }
                    .doAfterTerminate {
                        // doAfterTerminate fires after both normal and error-converted completion,
                        // so every resolution attempt that reaches the handler is tracked once.
                        deeplinkAnalyticsLogger.trackResolved(deeplinkAnalyticsContext)
                    }
            }
            .observeOn(rx.schedulers.Schedulers.from { schedulerProvider.mainScheduler.scheduleDirect(it) })
            .subscribe {
                // resolutionSuccess is never set in this class, and it is nullable, so both null
                // and false lead to resolutionFailed.
                if (deeplinkAnalyticsContext.resolutionSuccess == true) {
                    deeplinkResolutionHandler.resolutionSuccess()
                } else {
                    deeplinkResolutionHandler.resolutionFailed()
                }
            }
    }

    private fun extractUrl(deeplinkAnalyticsContext: DeeplinkAnalyticsContext): Single<String> {

        // Uri.parse gives a null host for URLs without an authority; the safe calls then yield
        // false and the URL is passed through unchanged.
        val host = Uri.parse(deeplinkInteractorParams.url).host
        return if (host?.equals(GO_SUPPORTED_HOST_PROD) == true || host?.contains(BRANCH_HOST, ignoreCase = true) == true) {

            // Clears any previously stored deferred deeplink before waiting, and extractionStart
            // marks when the wait began.
            deferredDeeplinkData.setDeferredDeeplink(null)
            deeplinkAnalyticsContext.extractionStart = System.currentTimeMillis()

            // wait for the deferred deeplink, falling back to home on timeout
            deferredDeeplinkData.deferredDeeplink
                .first()
                .toSingle()
                .timeout(20, TimeUnit.SECONDS)
                .onErrorReturn {
                    // Any upstream error, including the 20-second timeout, is replaced with a home
                    // deeplink flagged timeout=true.
                    DeferredDeeplink("skyscanner://home?timeout=true", DeeplinkProvider2.SKYSCANNER, -1)
                }
                .map { it.deeplink }
        } else {
            // Any other host uses the URL as given, with no wait.
            Single.just(deeplinkInteractorParams.url)
        }
    }

    private fun createDeeplinkAnalyticsContext(deeplinkInteractorParams: DeeplinkInteractorParams): DeeplinkAnalyticsContext {
        return DeeplinkAnalyticsContext().apply {
            deferred = deeplinkInteractorParams.deferred
            val deferredEnd = deeplinkInteractorParams.deferredEnd
            // An end time of -1 is stored as null.
            this.deferredEnd = if (deferredEnd == -1L) null else deferredEnd
            provider = deeplinkInteractorParams.providerType as? DeeplinkProvider2
            // A source that is null or not a DeeplinkSource falls back to LINK. An unmatched
            // provider stays null.
            source = (deeplinkInteractorParams.sourceType as? DeeplinkSource) ?: DeeplinkSource.LINK
            receivedUrl = deeplinkInteractorParams.originalUrl
        }
    }

    companion object {
        /**
         * Key passed to isFirstTime; its result is not used here.
         */
        private const val DEFERRED_DEEPLINK_PREFERENCE: String = "DeferredDeeplink"
        private const val GO_SUPPORTED_HOST_PROD: String = "open"
        private const val BRANCH_HOST: String = "app.link"
    }
}
