/*
 * Converts a PricesResult of ItineraryV3 into one of DayViewItinerary by delegating the items to
 * DayViewItineraryMapper.
 */
package net.brasaro.go.dayview.util.injection

import net.brasaro.app.domain.common.mapping.Mapper
import net.brasaro.go.dayview.model.sortfilter.PricesResult
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/**
 * Maps a [PricesResult] of [ItineraryV3] into a [PricesResult] of [DayViewItinerary].
 */
class StatefulItineraryMapper(private val dayViewItineraryMapper: DayViewItineraryMapper) :
    Mapper<PricesResult<ItineraryV3>, PricesResult<DayViewItinerary>> {
    /**
     * Only the items are mapped. Widgets, metadata and the three status flags are handed to the
     * new result unchanged.
     */
    override fun map(from: PricesResult<ItineraryV3>): PricesResult<DayViewItinerary> =
        PricesResult(
            dayViewItineraryMapper.map(from.items),
            from.widgets,
            from.metadata,
            from.isComplete,
            from.isPending,
            from.isFlagged
        )
}
