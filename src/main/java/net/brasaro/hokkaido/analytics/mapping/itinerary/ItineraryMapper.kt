/*
 * Turns an itinerary plus search parameters into the analytics Itinerary: legs go through
 * LegMapper, trip type through TripTypeMapper and cabin class through CabinClassMapper, while
 * passenger counts come from the search parameters.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary

import net.brasaro.hokkaido.searchparams.childCount
import net.brasaro.hokkaido.searchparams.infantCount
import net.brasaro.schemas.Flights

class ItineraryMapper(private val legToAnalyticsMapper: LegMapper,
                      private val tripTypeToAnalyticsMapper: TripTypeMapper,
                      private val cabinClassToAnalyticsMapper: CabinClassMapper) : (ItineraryData) -> Flights.Itinerary {
    override fun invoke(from: ItineraryData): Flights.Itinerary {
        val builder = Flights.Itinerary.newBuilder()
        val itinerary = from.itinerary
        val searchParams = from.searchParams

        builder.itineraryId = itinerary.id
        // LegMapper returns an unbuilt builder, so each leg can still get its 1-based number
        // (index 0 becomes leg 1) and the itinerary's self-transfer flag before it is added in
        // list order.
        itinerary.legs.forEachIndexed { index, leg ->
            val analyticsLeg = legToAnalyticsMapper(leg)
            analyticsLeg.legNumber = 1 + index
            analyticsLeg.isSelfTransfer = itinerary.isSelfTransfer
            builder.addLeg(analyticsLeg.build())
        }

        builder.passengersAdult = searchParams.adults
        builder.passengersChild = searchParams.childCount()
        builder.passengersInfant = searchParams.infantCount()
        builder.kind = tripTypeToAnalyticsMapper(searchParams.tripType)
        builder.cabinClass = cabinClassToAnalyticsMapper(searchParams.cabinClass)

        return builder.build()
    }

}
