/*
 * Records analytics for a deeplink as it moves through four stages: received, extracted, resolved
 * and navigated. Each track method first fills derived fields on the shared
 * DeeplinkAnalyticsContext, such as durations, provider, base URL and merged query parameters. It
 * then posts an event whose payload holds the fields of that stage and of every earlier stage.
 * Dispatch runs on mainThreadScheduler, and failures go to logError with the context id.
 * startDeferredTracking records a per-provider start time, and trackReceived later reads it, so it
 * must run first for a deferred receival duration to exist.
 */
package net.brasaro.app.domain.common.deeplink.usecase

import android.content.Context
import android.net.Uri
import java.util.Locale
import net.brasaro.shell.util.datetime.CurrentMillisProvider
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext
import net.brasaro.go.R
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import rx.Completable
import rx.Scheduler

/**
 * Mutates the DeeplinkAnalyticsContext passed in, so callers see the derived fields after each
 * track call.
 */
class DefaultDeeplinkAnalyticsLogger(
    private val currentMillisProvider: CurrentMillisProvider,
    private val mainThreadScheduler: Scheduler,
    val context: Context
) : DeeplinkAnalyticsLogger {

    /**
     * Start millis per provider, written by startDeferredTracking and read when a deferred link is
     * received. Entries are never removed here, so a second start for the same provider replaces
     * the first and later measurements use the newer time.
     */
    private val deferredMeasurement: MutableMap<DeeplinkProvider2, Long> = mutableMapOf()

    override fun startDeferredTracking(provider: DeeplinkProvider2) {
        deferredMeasurement[provider] = currentMillisProvider.currentMillis
    }

    override fun trackReceived(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // The derived fields must be set before the event is built, because the payload block
        // reads them from the context. It reads them when fillContext runs on the main scheduler,
        // not when this method returns.
        calculateDerivedReceivalProperties(deeplinkAnalyticsContext)

        sendAnalyticsEvent(deeplinkAnalyticsContext, R.string.analytics_name_event_deeplink_received, {
            addReceivedEvents(it, deeplinkAnalyticsContext)
        })
    }

    override fun trackExtracted(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        calculateDerivedExtractionProperties(deeplinkAnalyticsContext)

        // One block is shared by the extracted event and the open-deeplink event, so both carry
        // the same received and extracted fields.
        val sendDeferredDataBlock: (MutableMap<String, Any>) -> Unit = {
            addReceivedEvents(it, deeplinkAnalyticsContext)
            addExtractedEvents(it, deeplinkAnalyticsContext)
        }
        sendAnalyticsEvent(deeplinkAnalyticsContext, R.string.analytics_name_event_deeplink_extracted, sendDeferredDataBlock)

        // Deeplinks not coming from inside the app are also tracked as Open Deeplink
        if (DeeplinkSource.IN_APP != deeplinkAnalyticsContext.source) {
            sendOpenDeeplinkEvent(deeplinkAnalyticsContext, sendDeferredDataBlock)
        }
    }

    override fun trackResolved(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        calculateDerivedResolutionProperties(deeplinkAnalyticsContext)

        sendAnalyticsEvent(deeplinkAnalyticsContext, R.string.analytics_name_event_deeplink_resolved, {
            addReceivedEvents(it, deeplinkAnalyticsContext)
            addExtractedEvents(it, deeplinkAnalyticsContext)
            addResolvedEvents(it, deeplinkAnalyticsContext)
        })
    }

    override fun trackNavigated(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        sendAnalyticsEvent(deeplinkAnalyticsContext, R.string.analytics_name_event_deeplink_navigated, {
            addReceivedEvents(it, deeplinkAnalyticsContext)
            addExtractedEvents(it, deeplinkAnalyticsContext)
            addResolvedEvents(it, deeplinkAnalyticsContext)
            addNavigatedEvents(it, deeplinkAnalyticsContext)
        })
    }

    override fun logError(
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext,
        exception: Throwable,
        severity: ErrorSeverity
    ) {
        // The error carries only the context id, which lets it be matched with the deeplink events
        // that share that id.
        ErrorEvent
            .create(exception, CoreErrorType.GeneralError, "DeeplinkAnalyticsLogger")
            .withSubCategory("Deeplink")
            .withExtensionDataProvider(object : ExtensionDataProvider {
                override fun fillContext(map: MutableMap<String, Any>) {
                    map.put("DeepLinkEventId", deeplinkAnalyticsContext.id)
                }

            })
            .withSeverity(severity)
            .log()
    }

    override fun calculateDerivedResolutionProperties(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        if (deeplinkAnalyticsContext.resolutionDuration == null && deeplinkAnalyticsContext.resolutionStart != null) {
            deeplinkAnalyticsContext.resolutionDuration =
                currentMillisProvider.currentMillis - deeplinkAnalyticsContext.resolutionStart!!
        }

        if (deeplinkAnalyticsContext.resolvedUrl == null
            && deeplinkAnalyticsContext.resolutionSuccess == true
            && deeplinkAnalyticsContext.resolvedPageName != null) {
            val uriBuilder = Uri.Builder().apply {
                scheme("travelapp")
                // The non-null page name was checked in the condition above.
                authority(deeplinkAnalyticsContext.resolvedPageName!!)
                deeplinkAnalyticsContext.variantName?.let { appendQueryParameter("variant", it) }
                deeplinkAnalyticsContext.resolvedParams?.forEach {
                    appendQueryParameter(it.key, it.value)
                }
            }

            deeplinkAnalyticsContext.resolvedUrl = uriBuilder.build().toString()
        }
    }

    private fun calculateDerivedReceivalProperties(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // A provider already on the context wins; otherwise it is parsed from receivedUrl and
        // stored back, so addReceivedEvents reports it too.
        val provider = if (deeplinkAnalyticsContext.provider != null) {
            deeplinkAnalyticsContext.provider
        } else {
            deeplinkAnalyticsContext.provider =
                parseUriForProvider(deeplinkAnalyticsContext.receivedUrl)
            deeplinkAnalyticsContext.provider
        }

        // Only deferred links with a recorded start get a duration, and it is recomputed on every
        // call. It uses deferredEnd if set, else now: start 5000 and deferredEnd 5600 give 600.
        if (provider != null && deeplinkAnalyticsContext.deferred == true) {
            deferredMeasurement[provider]?.let {
                deeplinkAnalyticsContext.receivalDuration =
                    (deeplinkAnalyticsContext.deferredEnd
                        ?: currentMillisProvider.currentMillis) - it
            }
        }
    }

    private fun calculateDerivedExtractionProperties(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // Unlike the resolution duration, this is overwritten on every call.
        if (deeplinkAnalyticsContext.extractionStart != null) {
            deeplinkAnalyticsContext.extractionDuration =
                currentMillisProvider.currentMillis - deeplinkAnalyticsContext.extractionStart!!
        }

        // Base URL, creator and merged params are derived only when an extracted URL exists;
        // creator keeps its old value if the query lacks it.
        deeplinkAnalyticsContext.extractedUrl?.let { extractedUrl ->
            Uri.parse(extractedUrl)?.let { extractedUri ->
                deeplinkAnalyticsContext.extractedBaseUrl = getUrlWithoutQueryParams(extractedUri)
                extractedUri.getQueryParameter("creator")?.let {
                    deeplinkAnalyticsContext.creator = it
                }

                // The params are set only when the received URL is present too. The map plus
                // operator lets the extracted URL win on duplicate keys: received "?a=1&b=2" and
                // extracted "?b=3" give {a=1, b=3}.
                deeplinkAnalyticsContext.receivedUrl?.let { receivedUrl ->
                    Uri.parse(receivedUrl)?.let { receivedUri ->
                        deeplinkAnalyticsContext.deeplinkParams = getQueryParamsMap(receivedUri) + getQueryParamsMap(extractedUri)
                    }
                }
            }
        }
    }

    private fun addReceivedEvents(
        map: MutableMap<String, Any>,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext
    ) {
        // Each add skips null values, so a stage not yet reached leaves its keys out of the
        // payload.
        map.add("DeepLinkEventId", deeplinkAnalyticsContext.id)
        map.add("DeepLinkIsDeferred", deeplinkAnalyticsContext.deferred)
        map.add("DeepLinkProvider", deeplinkAnalyticsContext.provider?.analyticsName)
        map.add("DeepLinkSource", deeplinkAnalyticsContext.source?.analyticsName)
        map.add("DeepLinkReceivedUrl", deeplinkAnalyticsContext.receivedUrl)
        map.add("DeepLinkReceivalDuration", deeplinkAnalyticsContext.receivalDuration)
    }

    private fun addExtractedEvents(
        map: MutableMap<String, Any>,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext
    ) {
        map.add("DeepLinkExtractedUrl", deeplinkAnalyticsContext.extractedUrl)
        map.add("DeepLinkExtractedBaseUrl", deeplinkAnalyticsContext.extractedBaseUrl)
        map.add("DeepLinkExtractionDuration", deeplinkAnalyticsContext.extractionDuration)
        map.add("DeeplinkQueryParameters", deeplinkAnalyticsContext.deeplinkParams)
        map.add("DeepLinkCreator", deeplinkAnalyticsContext.creator)
    }

    private fun addResolvedEvents(
        map: MutableMap<String, Any>,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext
    ) {
        map.add("DeepLinkResolvedPageName", deeplinkAnalyticsContext.resolvedPageName)
        map.add("DeepLinkResolvedUrl", deeplinkAnalyticsContext.resolvedUrl)
        map.add("DeepLinkConvertedUrl", deeplinkAnalyticsContext.convertedUrl)
        map.add("DeepLinkResolutionSuccess", deeplinkAnalyticsContext.resolutionSuccess)
        map.add("DeepLinkResolutionDuration", deeplinkAnalyticsContext.resolutionDuration)
        map.add("DeepLinkErrorMessage", deeplinkAnalyticsContext.errorMessage)
    }

    private fun addNavigatedEvents(
        map: MutableMap<String, Any>,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext
    ) {
        map.add("DeepLinkNavigationSuccess", deeplinkAnalyticsContext.navigationSuccess)
        map.add("DeepLinkNavigatedPageName", deeplinkAnalyticsContext.navigatedPageName)
        map.add("DeepLinkNavigatedUrl", deeplinkAnalyticsContext.navigatedUrl)
    }

    /**
     * Maps a URL to a provider from its scheme and host. For http or https, the host is matched
     * against fixed names. For the travelapp scheme, an "open" host is checked before the
     * af_deeplink query key, and any other link falls to SKYSCANNER. Other schemes give null.
     */
    private fun parseUriForProvider(url: String?): DeeplinkProvider2? {
        url?.let {
            Uri.parse(url)?.let { uri ->

                return if (isHttpScheme(uri)) {
                    // Lowercasing with Locale.ENGLISH keeps the host comparison independent of the
                    // device locale; a null host falls to the else branch.
                    when (getLowerCaseHost(uri)) {
                        "www.travelapp.example" -> DeeplinkProvider2.WEB

                        "travelapp.test-app.example", "app4.test-app.example", "travelapp.app.example" ->
                            DeeplinkProvider2.BRANCH_IO

                        else -> null
                    }
                } else if (isSkyscannerScheme(uri)) {
                    when {
                        isOpenHost(uri) -> DeeplinkProvider2.BRANCH_IO
                        uri.queryParameterNames?.contains("af_deeplink") ?: false -> DeeplinkProvider2.APPS_FLYER
                        else -> DeeplinkProvider2.SKYSCANNER
                    }
                } else {
                    null
                }
            }
        }
        // Reached when the url is null; the inner branches return directly.
        return null
    }

    private fun sendAnalyticsEvent(
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext,
        eventNameId: Int,
        sendBlock: (MutableMap<String, Any>) -> Unit
    ) {
        // An already-completed Completable moved onto mainThreadScheduler runs the dispatch on
        // that scheduler; the second lambda reports a Critical error tied to the context id.
        Completable.complete()
            .observeOn(mainThreadScheduler)
            .subscribe({
                // The event name is read from the string resource at dispatch time, while the
                // payload is filled lazily through sendBlock.
                AnalyticsDispatcher.instance
                    .logHeadless(
                        CoreAnalyticsEvent.EVENT,
                        context.getString(eventNameId),
                        object : ExtensionDataProvider {
                            override fun fillContext(map: MutableMap<String, Any>) {
                                sendBlock(map)
                            }
                        })
            }, {
                logError(
                    deeplinkAnalyticsContext,
                    IllegalStateException("Could not send Deeplink Analytics"),
                    ErrorSeverity.Critical
                )
            })
    }

    private fun sendOpenDeeplinkEvent(
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext,
        sendBlock: (MutableMap<String, Any>) -> Unit
    ) {
        Completable.complete()
            .observeOn(mainThreadScheduler)
            .subscribe({
                // Same path as sendAnalyticsEvent, but logSpecial takes the OPEN_DEEPLINK type and
                // no name resource.
                AnalyticsDispatcher.instance
                    .logSpecial(
                        CoreAnalyticsEvent.OPEN_DEEPLINK,
                        object : ExtensionDataProvider {
                            override fun fillContext(map: MutableMap<String, Any>) {
                                sendBlock(map)
                            }
                        })
            }, {
                logError(
                    deeplinkAnalyticsContext,
                    IllegalStateException("Could not send Deeplink Analytics"),
                    ErrorSeverity.Critical
                )
            })
    }

    private fun getLowerCaseHost(uri: Uri) = uri.host?.lowercase(Locale.ENGLISH)

    /**
     * The compare ignores case, and a null scheme matches neither value.
     */
    private fun isHttpScheme(uri: Uri) =
        uri.scheme.equals("https", true) || uri.scheme.equals("http", true)

    private fun isSkyscannerScheme(uri: Uri) =
        uri.scheme.equals("travelapp", true)

    private fun isOpenHost(uri: Uri) =
        uri.host.equals("open", true)

    /**
     * The map takes non-null Any, so null values are dropped instead of stored, and the key stays
     * absent.
     */
    private fun <T> MutableMap<String, Any>.add(key: String, value: T?) {
        if (value != null) {
            put(key, value)
        }
    }

    private fun getUrlWithoutQueryParams(uri: Uri): String {
        val uriBuilder = StringBuilder("${uri.scheme}://${uri.host}")
        val path = uri.path
        if (!path.isNullOrEmpty()) {
            uriBuilder.append(path)
        }
        return uriBuilder.toString()
    }

    /**
     * getQueryParameter returns the first decoded value, so "?a=1&a=2" gives a=1; names without a
     * value are left out.
     */
    private fun getQueryParamsMap(uri: Uri): Map<String, String> {
        val map = HashMap<String, String>()
        uri.getQueryParameterNames().forEach {
            it?.let {
                uri.getQueryParameter(it)?.let { value ->
                    map[it] = value
                }
            }
        }
        return map
    }
}
