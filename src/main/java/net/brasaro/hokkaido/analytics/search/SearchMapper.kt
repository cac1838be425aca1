/*
 * Builds the top-level Clients.Search message from a SearchEvent's search params. It marks the
 * business domain as FLIGHT, adds the overall origin, destination and start date, nests the flight
 * search from FlightSearchMapper and takes the view id from SearchGuidProvider. Each private
 * helper switches on the trip type to choose its endpoint or date. An end date is added only for
 * round trips.
 */
package net.brasaro.hokkaido.analytics.search

import net.brasaro.hokkaido.analytics.events.SearchGuidProvider
import net.brasaro.hokkaido.analytics.core.state.SearchEvent
import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper
import net.brasaro.schemas.Clients
import net.brasaro.schemas.Commons
import net.brasaro.shell.navigation.param.hokkaido.MultiCity
import net.brasaro.shell.navigation.param.hokkaido.OneWay
import net.brasaro.shell.navigation.param.hokkaido.Round
import net.brasaro.shell.navigation.param.hokkaido.TripType

class SearchMapper(
    private val dateTimeMapper: DateTimeMapper,
    private val placeMapper: PlaceMapper,
    private val flightSearchMapper: FlightSearchMapper,
    private val searchGuidProvider: SearchGuidProvider
) : (SearchEvent) -> Clients.Search {

    override fun invoke(from: SearchEvent): Clients.Search {
        return from.searchParams.let { searchParams ->
            Clients.Search.newBuilder()
                .setBusinessDomain(Commons.BusinessDomain.FLIGHT)
                .setOrigin(getOriginLocation(searchParams.tripType))
                .setDestination(getDestinationLocation(searchParams.tripType))
                .setStartDate(getOutboundDateTime(searchParams.tripType))
                .setFlightSearch(flightSearchMapper(searchParams))
                .setViewId(searchGuidProvider.get())
                .apply {
                    // The end date is set only when the return date is non-null, so for one-way
                    // and multi-city searches the field stays unset.
                    getReturnDateTime(searchParams.tripType)?.run {
                        endDate = this
                    }
                }
                .build()
        }
    }

    /**
     * For multi-city, origin comes from the first plan entry and destination from the last, so a
     * plan A→B, B→C, C→D gives origin A and destination D. An empty routePlan makes first() or
     * last() throw NoSuchElementException.
     */
    private fun getOriginLocation(tripType: TripType): Commons.Location = placeMapper(when (tripType) {
        is OneWay -> tripType.route.origin
        is Round -> tripType.route.origin
        is MultiCity -> tripType.routePlan.first().first.origin
    })

    private fun getDestinationLocation(tripType: TripType): Commons.Location = placeMapper(when (tripType) {
        is OneWay -> tripType.route.destination
        is Round -> tripType.route.destination
        is MultiCity -> tripType.routePlan.last().first.destination
    })

    private fun getOutboundDateTime(tripType: TripType): Commons.DateTime {
        val localDate = when (tripType) {
            is OneWay -> tripType.departureDate
            is Round -> tripType.routeDate.departureDate
            is MultiCity -> tripType.routePlan.first().second
        }
        // Dates are taken at the start of the day before mapping, the same rule LegDataMapper uses
        // for leg dates.
        return dateTimeMapper(localDate.atStartOfDay())
    }

    private fun getReturnDateTime(tripType: TripType): Commons.DateTime? {
        val localDate = when (tripType) {
            is Round -> tripType.routeDate.arrivalDate
            else -> null
        }
        return localDate?.run { dateTimeMapper(localDate.atStartOfDay()) }
    }
}
