/*
 * Records deeplink analytics on a mutable DeeplinkAnalyticsContext: most overridden log methods
 * first derive timing and url fields on the context, then send a named event whose payload is
 * built from groups of context fields, and then call the mini-events logger. Derived values are
 * differences from the Clock's current time, or urls rebuilt from parsed Uri parts. The only state
 * kept across calls is the per-provider start time. logProvider records it and logOpenDeeplink
 * later subtracts it, so logProvider has to come first. Event dispatch runs on the given
 * scheduler, so payload lambdas read the context when they run, not when a log method is called.
 */
package net.brasaro.shell.deeplinking.domain.usecase

import android.content.Context
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Scheduler
import net.brasaro.shell.R
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.util.datetime.Clock
import java.util.Locale

internal class DeeplinkAnalyticsLoggerImpl(
    private val currentMillisProvider: Clock,
    private val mainThreadScheduler: Scheduler,
    private val context: Context,
    private val minieventsLogger: DeeplinkMiniEventsLogger,
) : DeeplinkAnalyticsLogger {

    // Time at which each provider started handling a deeplink, used for the receival duration
    private val providerTimestamps: MutableMap<DeeplinkProvider2, Long> = mutableMapOf()

    private fun buildUrlWithoutQuery(uri: Uri): String {
        val path = uri.path
        return buildString {
            append("${uri.scheme}://${uri.host}")
            if (!path.isNullOrEmpty()) {
                append(path)
            }
        }
    }

    private fun isHttpScheme(uri: Uri): Boolean {
        val scheme = uri.scheme
        return scheme != null && (scheme.equals(other = "https", ignoreCase = true) || scheme.equals(other = "http", ignoreCase = true))
    }

    private fun isOpenHost(uri: Uri): Boolean {
        val host = uri.host
        return host != null && host.equals(other = "open", ignoreCase = true)
    }

    private fun isAppScheme(uri: Uri): Boolean {
        val scheme = uri.scheme
        return scheme != null && scheme.equals(other = "travel", ignoreCase = true)
    }

    // Guesses the deeplink provider from the received url's scheme and host
    private fun resolveProvider(url: String?): DeeplinkProvider2? {
        if (url == null) return null
        val uri = Uri.parse(url) ?: return null
        return when {
            isHttpScheme(uri) -> when (uri.lowerCaseHost()) {
                "travel.app.link.example" -> DeeplinkProvider2.BRANCH_IO
                "ablink.sender.travel.com.example" -> DeeplinkProvider2.BRANCH_IO
                "ablink.sender.travel.net.example" -> DeeplinkProvider2.BRANCH_IO
                "travel.test-app.link.example" -> DeeplinkProvider2.BRANCH_IO
                "www.travel.net.example" -> DeeplinkProvider2.WEB
                else -> null
            }
            isAppScheme(uri) -> when {
                isOpenHost(uri) -> DeeplinkProvider2.BRANCH_IO
                uri.queryParameterNames?.contains("af_deeplink") == true -> DeeplinkProvider2.APPS_FLYER
                else -> DeeplinkProvider2.SKYSCANNER
            }
            else -> null
        }
    }

    private fun logAnalyticsEvent(
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext,
        nameResId: Int,
        fill: MutableMap<String, Any?>.() -> Unit,
    ) {
        // Observing an already completed Completable on mainThreadScheduler runs the dispatch
        // callback on that scheduler. The event name and the payload lambda are evaluated at or
        // after that callback, so context fields are read as they are then.
        Completable.complete()
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    val eventName = context.getString(nameResId)
                    AnalyticsDispatcher.instance.logHeadless(
                        CoreAnalyticsEvent.EVENT,
                        eventName,
                        ExtensionDataProvider { data -> data.fill() },
                    )
                },
                {
                    // Errors reaching the subscriber are reported through logError as Critical,
                    // tagged with the context's event id.
                    logError(
                        deeplinkAnalyticsContext,
                        exception = IllegalStateException("Could not send Deeplink Analytics"),
                        severity = ErrorSeverity.Critical,
                    )
                },
            )
    }

    private fun logSpecialAnalyticsEvent(
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext,
        onLogged: MutableMap<String, Any?>.() -> Unit,
    ) {
        // Uses the same deferred dispatch as logAnalyticsEvent, but also forwards the context to
        // the mini-events logger and sends the fixed OPEN_DEEPLINK special event instead of a
        // named one.
        Completable.complete()
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    minieventsLogger.logOpenDeeplink(context = deeplinkAnalyticsContext)
                    AnalyticsDispatcher.instance.logSpecial(
                        CoreAnalyticsEvent.OPEN_DEEPLINK,
                        ExtensionDataProvider { data -> data.onLogged() },
                    )
                },
                {
                    logError(
                        deeplinkAnalyticsContext,
                        exception = IllegalStateException("Could not send Deeplink Analytics"),
                        severity = ErrorSeverity.Critical,
                    )
                },
            )
    }

    /**
     * Skips null values, so missing data leaves the key out of the payload instead of mapping it
     * to null.
     */
    private fun <T> MutableMap<String, Any?>.putIfNotNull(key: String, value: T?) {
        if (value != null) {
            put(key, value)
        }
    }

    private fun MutableMap<String, Any?>.putExtractedFields(ctx: DeeplinkAnalyticsContext) {
        putIfNotNull(key = "DeepLinkExtractedUrl", ctx.deeplinkUrl)
        putIfNotNull(key = "DeepLinkExtractedBaseUrl", ctx.partner)
        putIfNotNull(key = "DeepLinkExtractionDuration", ctx.completeTime)
        putIfNotNull(key = "DeeplinkQueryParameters", ctx.extraParams)
        putIfNotNull(key = "DeepLinkCreator", ctx.trackingSource)
        putIfNotNull(key = "DeepLinkIsUniversal", ctx.firstLaunch)
    }

    private fun MutableMap<String, Any?>.putReceivedFields(ctx: DeeplinkAnalyticsContext) {
        putIfNotNull(key = "DeepLinkEventId", ctx.uuid)
        putIfNotNull(key = "DeepLinkIsDeferred", ctx.deferred)
        putIfNotNull(key = "DeepLinkProvider", ctx.origin?.analyticsName)
        putIfNotNull(key = "DeepLinkSource", ctx.linkType?.analyticsName)
        putIfNotNull(key = "DeepLinkReceivedUrl", ctx.referrer)
        putIfNotNull(key = "DeepLinkReceivalDuration", ctx.loadTimeMs)
        putIfNotNull(key = "DeepLinkReferralUrl", ctx.campaignId)
    }

    private fun MutableMap<String, Any?>.putResolvedFields(ctx: DeeplinkAnalyticsContext) {
        putIfNotNull(key = "DeepLinkResolvedPageName", ctx.market)
        putIfNotNull(key = "DeepLinkResolvedUrl", ctx.country)
        putIfNotNull(key = "DeepLinkConvertedUrl", ctx.searchId)
        putIfNotNull(key = "DeepLinkResolutionSuccess", ctx.wasRedirected)
        putIfNotNull(key = "DeepLinkResolutionDuration", ctx.endTime)
        putIfNotNull(key = "DeepLinkErrorMessage", ctx.trackingId)
    }

    private fun MutableMap<String, Any?>.putNavigatedFields(ctx: DeeplinkAnalyticsContext) {
        putIfNotNull(key = "DeepLinkNavigationSuccess", ctx.hasWarnings)
        putIfNotNull(key = "DeepLinkNavigatedPageName", ctx.locale)
        putIfNotNull(key = "DeepLinkNavigatedUrl", ctx.currency)
        putIfNotNull(key = "DeepLinkTotalDuration", ctx.lastSeenTime)
    }

    /**
     * Reuses several context fields that putReceivedFields and putResolvedFields also send, here
     * under different keys.
     */
    private fun MutableMap<String, Any?>.putUniversalFields(ctx: DeeplinkAnalyticsContext) {
        putIfNotNull(key = "DeepLinkOriginalURL", ctx.referrer)
        putIfNotNull(key = "DeepLinkConvertedUniversalLink", ctx.searchId)
        putIfNotNull(key = "DeepLinkReferrerURL", ctx.campaignId)
        putIfNotNull(key = "DeeplinkUniversalPageName", ctx.market)
        putIfNotNull(key = "DeepLinkIsUniversalLink", ctx.firstLaunch)
    }

    /**
     * Sets completeTime to the time elapsed since resolveTime, e.g. resolveTime 1000 and now 1250
     * give 250. The url-derived fields are filled only when deeplinkUrl is present.
     */
    private fun applyExtractionData(ctx: DeeplinkAnalyticsContext) {
        ctx.resolveTime?.let {
            ctx.completeTime = currentMillisProvider.nowMillis() - it
        }
        val deeplinkUrl = ctx.deeplinkUrl ?: return
        val uri = Uri.parse(deeplinkUrl) ?: return
        ctx.partner = buildUrlWithoutQuery(uri)
        // creator is read only from the deeplink url; when it is absent, any earlier
        // trackingSource is kept.
        uri.getQueryParameter("creator")?.let {
            ctx.trackingSource = it
        }
        if (ctx.referrer != null) {
            val referrerUri = Uri.parse(ctx.referrer) ?: return
            // Map addition lets the deeplink's parameters win on duplicate keys: referrer ?a=1&b=2
            // with deeplink ?b=3 gives {a=1, b=3}.
            ctx.extraParams = referrerUri.extractQueryParams() + uri.extractQueryParams()
        } else {
            ctx.extraParams = uri.extractQueryParams()
        }
    }

    /**
     * lastSeenTime becomes now minus startTime and stays unchanged when startTime is null.
     */
    private fun applyNavigationDuration(ctx: DeeplinkAnalyticsContext) {
        ctx.startTime?.let {
            ctx.lastSeenTime = currentMillisProvider.nowMillis() - it
        }
    }

    private fun applyProviderAndTiming(ctx: DeeplinkAnalyticsContext) {
        // An origin already on the context is kept; otherwise one guessed from the referrer url is
        // stored back on the context.
        val origin = ctx.origin ?: resolveProvider(ctx.referrer)?.also { ctx.origin = it }
        // Receival duration is set only for deferred links whose provider was timed by
        // logProvider. A start at 5000 with sessionStartTime 5300 gives 300; without
        // sessionStartTime the current time is used.
        if (origin != null && ctx.deferred == true) {
            providerTimestamps[origin]?.let { timestamp ->
                ctx.loadTimeMs = (ctx.sessionStartTime ?: currentMillisProvider.nowMillis()) - timestamp
            }
        }
    }

    /**
     * Lower-cases with a fixed locale, so host matching does not depend on the device language.
     */
    private fun Uri.lowerCaseHost() = host?.lowercase(Locale.ENGLISH)

    /**
     * Parameters without a value are dropped, and for a repeated name getQueryParameter yields
     * only the first value.
     */
    private fun Uri.extractQueryParams() = queryParameterNames
        .mapNotNull { key ->
            key?.let { getQueryParameter(it)?.let { value -> key to value } }
        }
        .toMap()

    /**
     * Sends only the received-field group; the provider and timing step runs first so that origin
     * and loadTimeMs are in the payload.
     */
    override fun logOpenDeeplink(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        applyProviderAndTiming(ctx = deeplinkAnalyticsContext)
        logAnalyticsEvent(deeplinkAnalyticsContext, nameResId = R.string.analytics_name_event_deeplink_received) {
            putReceivedFields(ctx = deeplinkAnalyticsContext)
        }
        minieventsLogger.logReceived(context = deeplinkAnalyticsContext)
    }

    override fun logNavigated(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        // Fills endTime and the built resolved url before the payload lambda can read them.
        logReceived(deeplinkAnalyticsContext = deeplinkAnalyticsContext)

        val fill: MutableMap<String, Any?>.() -> Unit = {
            putReceivedFields(ctx = deeplinkAnalyticsContext)
            putExtractedFields(ctx = deeplinkAnalyticsContext)
            putResolvedFields(ctx = deeplinkAnalyticsContext)
            putUniversalFields(ctx = deeplinkAnalyticsContext)
        }

        // Both analytics events go through the scheduler, while logResolution is called directly,
        // so its order relative to them depends on mainThreadScheduler.
        logAnalyticsEvent(deeplinkAnalyticsContext, nameResId = R.string.analytics_name_event_universal_deeplink_resolved, fill)
        minieventsLogger.logResolution(context = deeplinkAnalyticsContext)
        logSpecialAnalyticsEvent(deeplinkAnalyticsContext, onLogged = fill)
    }

    /**
     * Sends no event. It sets endTime, sent as DeepLinkResolutionDuration, to now minus
     * startupDelay only when endTime is not already set, so repeated calls keep the first value.
     */
    override fun logReceived(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        if (deeplinkAnalyticsContext.endTime == null) {
            deeplinkAnalyticsContext.startupDelay?.let {
                deeplinkAnalyticsContext.endTime = currentMillisProvider.nowMillis() - it
            }
        }
        if (deeplinkAnalyticsContext.country == null && deeplinkAnalyticsContext.wasRedirected == true) {
            val market = deeplinkAnalyticsContext.market
            if (market != null) {
                val builder = Uri.Builder()
                    .scheme("travel")
                    .authority(market)
                deeplinkAnalyticsContext.trackingMedium?.let {
                    builder.appendQueryParameter("variant", it)
                }
                deeplinkAnalyticsContext.queryParams?.forEach { (key, value) ->
                    builder.appendQueryParameter(key, value)
                }
                deeplinkAnalyticsContext.country = builder.build().toString()
            }
        }
    }

    /**
     * Must be called before logOpenDeeplink for the same provider; otherwise no receival duration
     * is computed.
     */
    override fun logProvider(provider: DeeplinkProvider2) {
        providerTimestamps[provider] = currentMillisProvider.nowMillis()
    }

    override fun logFailure(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        applyExtractionData(ctx = deeplinkAnalyticsContext)
        val fill: MutableMap<String, Any?>.() -> Unit = {
            putReceivedFields(ctx = deeplinkAnalyticsContext)
            putExtractedFields(ctx = deeplinkAnalyticsContext)
        }
        logAnalyticsEvent(deeplinkAnalyticsContext, nameResId = R.string.analytics_name_event_deeplink_extracted, fill)

        // The special event is skipped for in-app links and when firstLaunch is true; a null
        // firstLaunch does not skip it.
        if (DeeplinkSource.IN_APP != deeplinkAnalyticsContext.linkType && deeplinkAnalyticsContext.firstLaunch != true) {
            logSpecialAnalyticsEvent(deeplinkAnalyticsContext, onLogged = fill)
        }

        minieventsLogger.logReceived(context = deeplinkAnalyticsContext)
    }

    override fun logRedirect(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        applyNavigationDuration(ctx = deeplinkAnalyticsContext)

        val fill: MutableMap<String, Any?>.() -> Unit = {
            putReceivedFields(ctx = deeplinkAnalyticsContext)
            putExtractedFields(ctx = deeplinkAnalyticsContext)
            putResolvedFields(ctx = deeplinkAnalyticsContext)
            putNavigatedFields(ctx = deeplinkAnalyticsContext)
        }

        // This is the only event carrying the navigated-field group, with the total duration
        // computed just before.
        logAnalyticsEvent(deeplinkAnalyticsContext, nameResId = R.string.analytics_name_event_deeplink_navigated, fill)
        minieventsLogger.logNavigated(context = deeplinkAnalyticsContext)
    }

    override fun logIgnored(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        logReceived(deeplinkAnalyticsContext = deeplinkAnalyticsContext)

        val fill: MutableMap<String, Any?>.() -> Unit = {
            putReceivedFields(ctx = deeplinkAnalyticsContext)
            putExtractedFields(ctx = deeplinkAnalyticsContext)
            putResolvedFields(ctx = deeplinkAnalyticsContext)
        }

        // Same order as logNavigated, but the payload has no universal fields and no special event
        // follows.
        logAnalyticsEvent(deeplinkAnalyticsContext, nameResId = R.string.analytics_name_event_deeplink_resolved, fill)
        minieventsLogger.logResolution(context = deeplinkAnalyticsContext)
    }

    /**
     * The event id is put even when uuid is null, unlike the payload helpers, and no other context
     * field is attached.
     */
    override fun logError(deeplinkAnalyticsContext: DeeplinkAnalyticsContext, exception: Throwable, severity: ErrorSeverity) {
        ErrorEvent
            .create(
                exception,
                CoreErrorType.GeneralError,
                "DeeplinkAnalyticsLogger",
            )
            .withSubCategory(SUB_CATEGORY_DEEPLINK)
            .withExtensionDataProvider(
                ExtensionDataProvider { data ->
                    data.put("DeepLinkEventId", deeplinkAnalyticsContext.uuid)
                },
            )
            .withSeverity(severity)
            .log()
    }

    companion object {
        private const val SUB_CATEGORY_DEEPLINK = "Deeplink"
    }
}
