/*
 * Fetches flight and hotel price calendars for an origin and destination pair, turns each into
 * buckets of dates grouped by price level, and caches them. One fetch fills the cache for both
 * product types under the same parameters, replacing any earlier contents. A later request for the
 * other product with equal parameters is therefore answered without a network call. Any failure
 * other than coroutine cancellation is reported as NoPricesAvailableException.
 */
package net.brasaro.tripplanning.factory

import net.brasaro.shell.util.daterange.rangeTo
import net.brasaro.tripplanning.data.fenryr.FenryrService
import net.brasaro.tripplanning.data.fenryr.dto.PriceCalendar
import net.brasaro.tripplanning.data.fenryr.dto.PriceCalendarGroup
import net.brasaro.tripplanning.data.fenryr.dto.PriceCalendarGroupId
import net.brasaro.tripplanning.data.fenryr.dto.PriceCalendars
import net.brasaro.tripplanning.entity.PlaceSelection.EntityPlace
import net.brasaro.tripplanning.entity.PriceCalendar2
import net.brasaro.tripplanning.entity.PriceCalendarBucket
import net.brasaro.tripplanning.entity.PriceCalendarGroup2
import net.brasaro.tripplanning.entity.PriceLevel
import net.brasaro.tripplanning.entity.ProductType
import org.threeten.bp.LocalDate
import java.util.concurrent.CancellationException

class PriceCalendarRepository(private val fenryrService: FenryrService) {

    /**
     * This is part of the cache key, so all four fields must be equal for a cache hit.
     */
    data class GetPriceCalendarParam(
        val startDate: LocalDate,
        val endDate: LocalDate,
        val origin: EntityPlace,
        val destination: EntityPlace
    )

    /**
     * Holds at most two entries, flight and hotel, for the most recent parameters, because each
     * fetch assigns a whole new map.
     */
    private var priceCalendarCache: Map<CacheKey, PriceCalendar2> = emptyMap()


    /**
     * PriceLevel.valueOf needs each group id name to match a PriceLevel name; if one does not, the
     * thrown exception becomes NoPricesAvailableException in getPriceCalendar.
     */
    private fun toCalendarGroups(startDate: LocalDate, endDate: LocalDate, priceCalendar: PriceCalendar): PriceCalendar2 {
        // Days without a price are collected in an extra NO_PRICE group
        val calendarGroups = priceCalendar.groups + PriceCalendarGroup(PriceCalendarGroupId.NO_PRICE, priceCalendar.noPriceLabel)
        return PriceCalendar2(
            calendarGroups.map {
                PriceCalendarBucket(
                    PriceCalendarGroup2(PriceLevel.valueOf(it.id.toString()), it.label),
                    getDaysWithCategory(it.id, startDate, endDate, priceCalendar)
                )
            }
        )
    }

    /**
     * Every date yielded by the range gets exactly one category, and dates absent from the
     * calendar get NO_PRICE, so no date is left out of every bucket.
     */
    private fun buildDayCategories(
        startDate: LocalDate,
        endDate: LocalDate,
        priceCalendar: PriceCalendar
    ): Map<LocalDate, PriceCalendarGroupId> {
        val dayCategories = mutableMapOf<LocalDate, PriceCalendarGroupId>()

        for (date in (startDate..endDate)) {
            val priceCategoryForDate = if (priceCalendar.containsDay(date)) {
                // The non-null assertion relies on containsDay being true only when a category
                // exists for that day.
                priceCalendar.getPriceCategoryForDay(date)!!
            } else {
                PriceCalendarGroupId.NO_PRICE
            }

            dayCategories[date] = priceCategoryForDate
        }

        return dayCategories
    }

    /**
     * Rebuilds the full day map for each group. For example, three response groups plus NO_PRICE
     * means four passes over the date range.
     */
    private fun getDaysWithCategory(
        priceCalendarGroupId: PriceCalendarGroupId,
        startDate: LocalDate,
        endDate: LocalDate,
        priceCalendar: PriceCalendar
    ): Set<LocalDate> {
        // If the calendar lists day 1 under group A and omits day 2, day 1 lands only in A's
        // bucket and day 2 only in the NO_PRICE bucket.
        return buildDayCategories(startDate, endDate, priceCalendar).filterValues { it == priceCalendarGroupId }.keys
    }

    @Throws(NoPricesAvailableException::class)
    suspend fun getPriceCalendar(calendarType: ProductType, param: GetPriceCalendarParam): PriceCalendar2 {
        val cacheKey = CacheKey(calendarType, param)
        if (priceCalendarCache.containsKey(cacheKey)) {
            return priceCalendarCache.getValue(cacheKey)
        } else {
            try {
                val priceCalendars = fetchPriceCalendars(param.origin, param.destination)
                // Both products come from one response, so a call for a ProductType other than
                // FLIGHT or HOTEL makes the getValue below throw, which also surfaces as
                // NoPricesAvailableException.
                priceCalendarCache = mapOf(
                    CacheKey(ProductType.FLIGHT, param) to toCalendarGroups(
                        param.startDate,
                        param.endDate,
                        priceCalendars.flights
                    ),
                    CacheKey(ProductType.HOTEL, param) to toCalendarGroups(
                        param.startDate,
                        param.endDate,
                        priceCalendars.hotels
                    )
                )
                return priceCalendarCache.getValue(cacheKey)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                // The original error is not attached to the new exception.
                throw NoPricesAvailableException()
            }
        }
    }

    /**
     * This method bypasses the cache. It sends the origin's entity and flight sky ids, plus the
     * destination's entity id, flight sky id and hotel entity id.
     */
    suspend fun fetchPriceCalendars(
        origin: EntityPlace,
        destination: EntityPlace
    ): PriceCalendars {
        return fenryrService.priceCalendars(
            origin.entityId,
            origin.relevantFlightParams.skyId,
            destination.entityId,
            destination.relevantFlightParams.skyId,
            destination.relevantHotelParams.entityId
        )
    }

    /**
     * Data class equality lets equal types and parameters match an existing map key.
     */
    private data class CacheKey(
        val calendarType: ProductType,
        val param: GetPriceCalendarParam
    )
}
