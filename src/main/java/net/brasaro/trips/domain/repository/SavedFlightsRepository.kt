/*
 * Declares saved-flight operations as RxJava Singles, plus an implementation that forwards each
 * call to a network service. Saving builds one request object from the domain arguments. The cabin
 * class goes through CabinClassMapper, and each segment is rebuilt as a request segment. The
 * response is converted with toModel. Deleting also converts its response, while listing returns
 * the service result unchanged.
 */
package net.brasaro.trips.domain.repository

import io.reactivex.Single
import net.brasaro.trips.CabinClassEnum
import net.brasaro.trips.data.network.RetrofitVoyagerSavedFlightsApi
import net.brasaro.trips.data.network.VoyagerSavedFlightsApi
import net.brasaro.trips.domain.cabin.CabinClassMapper
import net.brasaro.trips.savedflights.DeleteSavedFlightResponse
import net.brasaro.trips.savedflights.SaveFlightResponse
import net.brasaro.trips.savedflights.contract.SavedFlightReference

interface SavedFlightsRepository {
    /**
     * Any cabin class, including UNKNOWN, is accepted. searchOrigin, searchDestination and
     * priceTracked may be null and are passed on as null.
     */
    fun saveFlight(
        tripId: String,
        legs: List<List<String>>,
        adults: Int,
        children: Int,
        infants: Int,
        cabinClass: CabinClassEnum,
        currency: String,
        market: String,
        lastPrice: Double,
        searchOrigin: String?,
        searchDestination: String?,
        legIds: String,
        priceTracked: Boolean?,
        segments: Map<String, SavedFlightReference.SearchConfigParamsSegment>
    ): Single<SaveFlightResponse>

    fun deleteSavedFlight(savedFlightId: String): Single<DeleteSavedFlightResponse>

    /**
     * Emits the saved flights as plain strings, exactly as the service returns them.
     */
    fun getSavedFlights(): Single<List<String>>

    class SavedFlightsRepositoryImpl(
        private val savedFlightsService: RetrofitVoyagerSavedFlightsApi
    ) : SavedFlightsRepository {

        // Request fields are passed by position, so their order must match the SaveFlightRequest
        // constructor, and two swapped String arguments would still compile. Segments keep their
        // map keys, and each value is rebuilt from five of its fields.
        override fun saveFlight(tripId: String, legs: List<List<String>>, adults: Int, children: Int, infants: Int, cabinClass: CabinClassEnum, currency: String, market: String, lastPrice: Double, searchOrigin: String?, searchDestination: String?, legIds: String, priceTracked: Boolean?, segments: Map<String, SavedFlightReference.SearchConfigParamsSegment>): Single<SaveFlightResponse> =
            savedFlightsService.saveFlight(
                VoyagerSavedFlightsApi.SaveFlightRequest(
                    tripId,
                    legs,
                    adults,
                    children,
                    infants,
                    CabinClassMapper.toEntity(cabinClass),
                    currency,
                    market,
                    lastPrice,
                    searchOrigin,
                    searchDestination,
                    legIds,
                    priceTracked,
                    segments.mapValues { segment ->
                        VoyagerSavedFlightsApi.SaveFlightRequestSegment(
                            segment.value.marketingCarrierId,
                            segment.value.arrivalAirportIata,
                            segment.value.arrivalDatetimeLocal,
                            segment.value.departureAirportIata,
                            segment.value.departureDatetimeLocal
                        )
                    }
                )
            )
                .map { it.toModel() }

        // The id goes to the service as given, and the response is converted only when the Single
        // succeeds.
        override fun deleteSavedFlight(savedFlightId: String): Single<DeleteSavedFlightResponse> =
            savedFlightsService.deleteSavedFlight(savedFlightId).map { it.toModel() }

        // The return type is inferred from the service call, so that call must keep returning
        // Single<List<String>> to satisfy the interface.
        override fun getSavedFlights() =
            savedFlightsService.getSavedFlights()
    }
}
