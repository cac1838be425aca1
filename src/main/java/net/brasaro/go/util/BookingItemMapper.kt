/*
 * Builds one BookingRedirectData from a redirect id, a selected index, a list of booking items and
 * a cabin class. invoke forwards to buildViewModel. That method combines the passenger counts from
 * the injected provider, the mapped cabin class, one redirect record per item, and the carrier ids
 * found across every item's segments. Implementing Function4 lets the mapper be passed wherever a
 * four-argument function is expected.
 */
package net.brasaro.go.util

import kotlin.jvm.functions.Function4
import net.brasaro.flights.config.logic.redirect.data.BookingItemRedirectData
import net.brasaro.flights.config.logic.redirect.data.BookingPassengers
import net.brasaro.flights.config.logic.redirect.data.BookingRedirectData
import net.brasaro.flights.config.logic.redirect.data.BookingRedirectType
import net.brasaro.flights.config.logic.redirect.data.BookingCabinClass as CabinClass2
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3

class BookingItemMapper(private val passengers: PassengerConfigurationProvider) : Function4<String, Int, List<BookingItemV3>, CabinClass, BookingRedirectData> {
    override fun invoke(redirectId: String, selected: Int, items: List<BookingItemV3>, cabinClass: CabinClass): BookingRedirectData {
        return buildViewModel(redirectId, selected, items, cabinClass)
    }

    /**
     * UNKNOWN is mapped to ECONOMY, so the result always names a concrete cabin class.
     */
    private fun mapCabinClass(cabinClass: CabinClass): CabinClass2 {
        return when (cabinClass) {
            CabinClass.ECONOMY -> CabinClass2.ECONOMY
            CabinClass.PREMIUMECONOMY -> CabinClass2.PREMIUM_ECONOMY
            CabinClass.BUSINESS -> CabinClass2.BUSINESS
            CabinClass.FIRST -> CabinClass2.FIRST
            CabinClass.UNKNOWN -> CabinClass2.ECONOMY
        }
    }

    /**
     * Produces one record per input item, in the same order. An item with a null deepLinkUrl
     * throws here, and an item without an agent gets null rating and rating count.
     */
    private fun mapBookingItems(items: List<BookingItemV3>): List<BookingItemRedirectData> {
        return items.map {
            BookingItemRedirectData(
                    // this value can't be null if we got this far
                    url = it.deepLinkUrl!!,
                    price = it.price,
                    agentId = it.agentId,
                    agentName = it.agentName,
                    agentRating = it.agent?.rating,
                    agentRatingCount = it.agent?.feedbackCount?.toInt(),
                    bookingItemRedirectType = resolveBookingType(it)
            )
        }
    }

    /**
     * Order matters: a non-facilitated item is PBOOK even if its other flag is set. A facilitated
     * item is BWS when flagged and DBOOK otherwise, so facilitated=true with the flag false gives
     * DBOOK.
     */
    private fun resolveBookingType(item: BookingItemV3): BookingRedirectType {
        return when {
            !item.isFacilitated -> BookingRedirectType.PBOOK
            item.isBookWithSkyscanner -> BookingRedirectType.BWS
            else -> BookingRedirectType.DBOOK
        }
    }

    private fun buildViewModel(redirectId: String, selected: Int, items: List<BookingItemV3>, cabinClass: CabinClass): BookingRedirectData {
        val comScoreParticipants = BookingPassengers(passengers.adults, passengers.children, passengers.infants)
        val comScoreCabinClass = mapCabinClass(cabinClass)
        val comScoreBookingItems = mapBookingItems(items)

        // Segments are joined across all items, so ids can repeat: two items that each have one
        // segment on the same carrier add that id twice. Segments with no carrier or no id are
        // skipped.
        val comScoreSegments = mutableListOf<Flight>()
        items.forEach { comScoreSegments.addAll(it.segments) }
        val comScoreCarrierIds = mutableListOf<String>()
        comScoreSegments.forEach { segment -> segment.carrier?.id?.let { id -> comScoreCarrierIds.add(id) } }

        // Arguments are positional, so their order must match the BookingRedirectData constructor
        // parameters.
        return BookingRedirectData(
                comScoreParticipants,
                comScoreCabinClass,
                comScoreBookingItems,
                selected,
                redirectId,
                comScoreCarrierIds
        )
    }
}
