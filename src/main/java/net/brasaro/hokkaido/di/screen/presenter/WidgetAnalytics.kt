/*
 * Sends hotel-widget analytics through AnalyticsLogger, each event tagged with the HOTEL_WIDGET
 * view type. Error, viewed and show-all events are logged directly from their arguments.
 * logResults instead reads the current accommodation list from the in-memory cache, attaches
 * one-based positions, and logs it with the given completion status.
 */
package net.brasaro.hokkaido.di.screen.presenter

import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger
import net.brasaro.hokkaido.contract.analytics.CompletionStatus
import net.brasaro.hokkaido.contract.analytics.CtaType
import net.brasaro.hokkaido.contract.analytics.ErrorType
import net.brasaro.hokkaido.contract.analytics.HotelAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.ViewType
import net.brasaro.hokkaido.contract.analytics.WidgetType
import net.brasaro.hokkaido.cache.AccommodationsCache

class WidgetAnalytics(
    private val analyticsLogger: AnalyticsLogger,
    private val inMemoryCache: AccommodationsCache,
) {

    fun logError() {
        analyticsLogger.logWidgetError(ViewType.HOTEL_WIDGET, ErrorType.UNEXPECTED_ERROR_CODE)
    }

    fun logWidgetLoaded() {
        analyticsLogger.logWidgetViewed(ViewType.HOTEL_WIDGET)
    }

    fun logShowAll(fromFailure: Boolean) {
        // true selects FAILURE_SHOW_ALL, false selects SHOW_ALL.
        val ctaType = if (fromFailure) CtaType.FAILURE_SHOW_ALL else CtaType.SHOW_ALL
        analyticsLogger.logWidgetCta(ViewType.HOTEL_WIDGET, ctaType)
    }

    fun logResults(status: CompletionStatus) {
        // Positions start at 1: the cache's first accommodation gets 1, the third gets 3.
        val metaData: List<HotelAnalyticsMetadata> = inMemoryCache.getAccommodationList().mapIndexed { index, accommodation ->
            HotelAnalyticsMetadata(index + 1, accommodation)
        }

        // With an empty cache nothing is logged, so a loaded event never goes out without hotels.
        if (metaData.isEmpty()) {
            return;
        }

        analyticsLogger.logWidgetLoaded(
            ViewType.HOTEL_WIDGET,
            WidgetType.HOTELS,
            status,
            metaData,
        )
    }
}
