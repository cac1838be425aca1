/*
 * Turns a DeeplinkAnalyticsContext into protobuf mini events and logs them, mapping app enums onto
 * schema enums along the way. Events are chained by id through the shared event id store.
 * logReceived stores its event, logResolution reads that id before storing its own, and
 * logNavigated reads the resolution id. Calls are therefore expected in that order for the links
 * between events to hold.
 */
package net.brasaro.shell.deeplinking.domain.usecase

import net.brasaro.schemas.AppStats
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Deeplinks
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext

class DeeplinkMiniEventsLogger(private val logger: MiniEventsLogger,
                               private val eventIdStore: GrapplerEventIdStore
) {

    /**
     * Null, and any provider without a case such as FACEBOOK, falls to the unset value.
     */
    private fun DeeplinkProvider2?.toAppStatsProvider(): AppStats.DeeplinkProvider {
        return when (this) {
            DeeplinkProvider2.BRANCH_IO -> AppStats.DeeplinkProvider.BRANCH_IO
            DeeplinkProvider2.APPS_FLYER -> AppStats.DeeplinkProvider.APPSFLYER
            DeeplinkProvider2.WEB -> AppStats.DeeplinkProvider.WEB
            DeeplinkProvider2.SKYSCANNER -> AppStats.DeeplinkProvider.SKYSCANNER
            else -> {
                AppStats.DeeplinkProvider.UNSET_DEEPLINK_PROVIDER
            }
        }
    }

    /**
     * Required fields are always set, with a null deferred counted as false. Optional fields are
     * set only when the context has them.
     */
    private fun DeeplinkAnalyticsContext.toOpenDeeplinkEvent(): AppStats.OpenDeeplink {
        val analyticsProvider = origin.toAppStatsProvider()
        val analyticsSource = linkType.toDeeplinkSource()
        val builder = AppStats.OpenDeeplink.newBuilder()

        builder.setEventId(uuid)
        builder.setIsDeferred(deferred ?: false)
        builder.setProvider(analyticsProvider)
        builder.setSource(analyticsSource)
        builder.setIsUniversal(firstLaunch)

        // Each optional value is copied only when non-null and otherwise stays at the builder
        // default; for example, a null market leaves the page name unset.
        market?.apply { builder.setPageName(this) }
        campaignId?.apply { builder.setReferralUrl(this) }
        referrer?.apply { builder.setReceivedUrl(this) }
        loadTimeMs?.apply { builder.setReceivalDurationMs(this.toLong()) }
        extraParams?.apply { builder.putAllQueryParameters(this) }

        return builder.build()
    }

    /**
     * Unlike the AppStats mapping, there is no AppsFlyer case here, so APPS_FLYER, FACEBOOK and
     * null all become unset.
     */
    private fun DeeplinkProvider2?.toDeeplinksProvider(): Deeplinks.DeeplinkProvider = when (this) {
        DeeplinkProvider2.BRANCH_IO -> Deeplinks.DeeplinkProvider.DEEPLINK_PROVIDER_BRANCHIO
        DeeplinkProvider2.SKYSCANNER -> Deeplinks.DeeplinkProvider.DEEPLINK_PROVIDER_SKYSCANNER
        DeeplinkProvider2.WEB -> Deeplinks.DeeplinkProvider.DEEPLINK_PROVIDER_WEB
        else -> {
            Deeplinks.DeeplinkProvider.UNSET_DEEPLINK_PROVIDER
        }
    }

    /**
     * All three sources have a case, so only a null source reaches the unset value.
     */
    private fun DeeplinkSource?.toDeeplinkSource(): AppStats.DeeplinkSource = when (this) {
        DeeplinkSource.IN_APP -> AppStats.DeeplinkSource.IN_APP
        DeeplinkSource.PUSH -> AppStats.DeeplinkSource.PUSH
        DeeplinkSource.LINK -> AppStats.DeeplinkSource.LINK
        else -> {
            AppStats.DeeplinkSource.UNSET_DEEPLINK_SOURCE
        }
    }

    /**
     * A null value becomes an interval of 0.
     */
    private fun Long?.toTimeInterval(): Commons.TimeInterval {
        return Commons.TimeInterval.newBuilder()
                .setInterval(this ?: 0)
                .build()
    }

    fun logOpenDeeplink(context: DeeplinkAnalyticsContext) {
        logger.logMiniEvent(context.toOpenDeeplinkEvent())
    }

    fun logNavigated(context: DeeplinkAnalyticsContext) {
        // The resolution id is looked up by the resolution message's full descriptor name. This
        // ties the event to the resolution that logResolution put in the store.
        val builder = Deeplinks.DeeplinkNavigated.newBuilder()
                .setResolutionId(eventIdStore.get(Deeplinks.DeeplinkResolution.getDescriptor().fullName))
                .setIsSuccess(context.hasWarnings ?: false)

        context.country?.apply { builder.setUrl(this) }
        context.currency?.apply { builder.setUrl(this) }
        context.locale?.apply { builder.setPageName(this) }
        context.searchId?.apply { builder.setConvertedUrl(this) }
        // The provider is set only when origin is known; otherwise the builder keeps its default.
        context.origin?.apply { builder.setProvider(this.toDeeplinksProvider()) }

        logger.logMiniEvent(builder.build())
    }

    fun logReceived(context: DeeplinkAnalyticsContext) {
        val builder = Deeplinks.DeeplinkReceived.newBuilder()
                .setIsDeferred(context.deferred ?: false)

        context.referrer?.apply { builder.setUrl(this) }
        context.origin?.apply { builder.setProvider(this.toDeeplinksProvider()) }
        context.linkType?.apply { builder.setSource(this.analyticsName) }

        // logMiniEvent returns the logged event, which is kept so that logResolution can pick up
        // its id.
        val receivedEvent = logger.logMiniEvent(builder.build())

        eventIdStore.put(receivedEvent)
    }

    fun logResolution(context: DeeplinkAnalyticsContext) {
        // Reads back the id saved by logReceived, keyed by the received message's descriptor name.
        val builder = Deeplinks.DeeplinkResolution.newBuilder()
                .setReceivedId(eventIdStore.get(Deeplinks.DeeplinkReceived.getDescriptor().fullName))

        context.searchId?.apply { builder.setConvertedUrl(this) }
        context.country?.apply { builder.setUrl(this) }
        context.market?.apply { builder.setPageName(this) }
        context.origin?.apply { builder.setProvider(this.toDeeplinksProvider()) }
        // True gives SUCCESS, false gives ERROR_MISSING_PARAMETER, and null leaves the result
        // unset.
        context.wasRedirected?.apply {
            builder.setResult(if (this) Deeplinks.DeeplinkResolutionResult.SUCCESS else Deeplinks.DeeplinkResolutionResult.ERROR_MISSING_PARAMETER)
        }

        val resolutionEvent = logger.logMiniEvent(builder.build())

        // Saved so that logNavigated can link to this resolution.
        eventIdStore.put(resolutionEvent)
    }
}
