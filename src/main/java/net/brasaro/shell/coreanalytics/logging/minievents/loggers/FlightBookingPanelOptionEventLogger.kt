/*
 * Logs a booking panel option event for a flight pricing option and hands back that event's guid,
 * logging each option at most once per search results option. logBookingPanelOption builds a cache
 * key from the current search results option guid and the option's agent ids, and returns the
 * cached guid on a hit. On a miss it builds the event, logs it through miniEventsLogger, and
 * stores the guid under that key. Building the event turns the option and each booking item into a
 * protobuf message, pricing them in the currently selected currency.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers

import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToLong

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3
import net.brasaro.schemas.Clients
import net.brasaro.schemas.Commons
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * This class logs booking panel options to grappler and caches them for future use
 */
class FlightBookingPanelOptionEventLogger(private val miniEventsLogger: MiniEventsLogger,
                                          private val eventIdStore: GrapplerEventIdStore,
                                          private val localisationManager: LocalizationManager,
                                          private val bookingPanelOptionEventCache: MutableMap<String, String> = ConcurrentHashMap()) {

    /**
     * The key joins the stored guid and the comma-joined agent ids, so guid "g1" with agents A and
     * B gives "g1_A,B". Calling again with the same agents under the same guid returns the first
     * event's guid and logs nothing.
     */
    fun logBookingPanelOption(pricingOption: PricingOptionV3): String {
        val searchResultsOptionGuid = eventIdStore.get("clients.SearchResultsOption")
        val pricingOptionId = pricingOption.bookingItems.map { it.agentId }.joinToString(",")
        val searchResultsOptionId = "${searchResultsOptionGuid}_$pricingOptionId"
        return bookingPanelOptionEventCache[searchResultsOptionId] ?: run {
            val content = createBookingPanelOptionEvent(pricingOption)
            val event = miniEventsLogger.logMiniEvent(content)
            bookingPanelOptionEventCache[searchResultsOptionId] = event.guid
            event.guid
        }
    }

    fun createBookingPanelOptionEvent(pricingOption: PricingOptionV3): Clients.BookingPanelOption {
        return Clients.BookingPanelOption.newBuilder()
                .setPrice(getPrice(pricingOption.price))
                .setSearchResultsOptionGuid(eventIdStore.get("clients.SearchResultsOption"))
                .setFlightsBookingPanelOption(
                        Clients.FlightsBookingPanelOption.newBuilder()
                                .addAllBookingItems(getBookingItems(pricingOption.bookingItems)
                                )).build()
    }

    /**
     * A null agent gives a quality score of 0 and a review count of 0, so every item still gets a
     * full booking item.
     */
    private fun getBookingItems(bookingItems: List<BookingItemV3>): List<Clients.FlightsBookingPanelOption.BookingItem> {
        return bookingItems.map { bookingItem ->
            Clients.FlightsBookingPanelOption.BookingItem.newBuilder()
                    .setPrice(getPrice(bookingItem.price))
                    .setPartner(bookingItem.agentId)
                    .setQualityScore(bookingItem.agent?.rating ?: 0f)
                    .setNumberReviews(bookingItem.agent?.feedbackCount?.toInt() ?: 0)
                    .setBookingType(mapBookingType(bookingItem))
                    .build()
        }
    }

    /**
     * Rounds to the nearest whole unit, so 123.5 becomes 124 and a null price becomes 0. The
     * currency is always the user's selected one, not one taken from the pricing data. roundToLong
     * throws on NaN.
     */
    private fun getPrice(pricingOption: Double?): Commons.Money {
        return Commons.Money.newBuilder()
                .setAmount(pricingOption?.roundToLong() ?: 0L)
                .setCurrency(localisationManager.selectedCurrency.code)
                .setUnit(Commons.Money.Unit.WHOLE)
                .build()
    }

    /**
     * Items that are not facilitated always map to REDIRECT. Facilitated items pick one of the
     * other two types by a second flag, and a false or null flag falls to DIRECT_BOOKING through
     * the else branch.
     */
    private fun mapBookingType(bookingItem: BookingItemV3): Clients.FlightsBookingPanelOption.BookingType {
        if (!bookingItem.isFacilitated) return Clients.FlightsBookingPanelOption.BookingType.REDIRECT
        return when (bookingItem.isBookWithSkyscanner) {
            true -> Clients.FlightsBookingPanelOption.BookingType.BOOK_WITH_SKYSCANNER
            else -> Clients.FlightsBookingPanelOption.BookingType.DIRECT_BOOKING
        }
    }
}
