/*
 * Turns flights widget events into analytics logger calls, each tagged with the flight widget view
 * type. Most methods forward one event directly; logUpdate instead reads the cached itineraries
 * and search parameters and reports the loaded results together with the pill groups.
 */
package net.brasaro.hokkaido.di.screen.view

import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger
import net.brasaro.hokkaido.contract.analytics.ViewType as AnalyticsViewType
import net.brasaro.hokkaido.contract.analytics.CompletionStatus
import net.brasaro.hokkaido.contract.analytics.CtaType
import net.brasaro.hokkaido.contract.analytics.ErrorType
import net.brasaro.hokkaido.contract.analytics.FlightAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.Pill
import net.brasaro.hokkaido.contract.analytics.PillPlacementItem
import net.brasaro.hokkaido.contract.analytics.WidgetType
import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup
import net.brasaro.hokkaido.cache.ItinerariesCache

class AnalyticsTracker(private val analyticsLogger: AnalyticsLogger, private val itinerariesInMemoryCache: ItinerariesCache, private val searchParamsCache: SearchParamsCache) {

    /**
     * The given name becomes the id of the logged BucketPill.
     */
    fun logPillSelected(name: String) {
        analyticsLogger.logAction(PillPlacementItem.BucketPill(name))
    }

    fun logUnexpectedError() {
        analyticsLogger.logWidgetError(AnalyticsViewType.FLIGHT_WIDGET, ErrorType.UNEXPECTED_ERROR_CODE)
    }

    fun logFilterTapped() {
        analyticsLogger.logWidgetCta(AnalyticsViewType.FLIGHT_WIDGET, CtaType.FILTER)
    }

    fun logWidgetShown() {
        analyticsLogger.logWidgetViewed(AnalyticsViewType.FLIGHT_WIDGET)
    }

    fun logShowAll(fromFailure: Boolean) {
        // fromFailure picks the CTA: true logs FAILURE_SHOW_ALL, false logs SHOW_ALL.
        analyticsLogger.logWidgetCta(AnalyticsViewType.FLIGHT_WIDGET, if (fromFailure) CtaType.FAILURE_SHOW_ALL else CtaType.SHOW_ALL)
    }

    fun logUpdate(status: CompletionStatus, pills: List<PillGroup>) {
        val searchParams = searchParamsCache.getSearchParams()

        // Positions are 1-based, so the first cached itinerary is reported as 1. Search parameters
        // must be cached whenever itineraries are, since the non-null assertion throws otherwise;
        // with no itineraries the lambda never runs.
        val loaded = itinerariesInMemoryCache.getItineraries().mapIndexed { index, itinerary ->
            FlightAnalyticsMetadata(index + 1, itinerary, searchParams!!)
        }
        // Pill positions are also 1-based and follow the order of the given pill groups, e.g. the
        // third group is reported at 3.
        val pillAnalytics = pills.mapIndexed { index, pill -> Pill(PillPlacementItem.BucketPill(pill.pillId), index + 1) }
        // Nothing is logged when the cache holds no itineraries, even if pills were passed.
        if (loaded.isEmpty()) {
            return
        }
        analyticsLogger.logWidgetLoaded(AnalyticsViewType.FLIGHT_WIDGET, WidgetType.FLIGHTS, status, loaded, pillAnalytics)
    }
}
