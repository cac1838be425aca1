/*
 * Runs price searches by calling the Retrofit adapter's observable endpoints and blocking until
 * the first response arrives. searchPrices fetches one itinerary's details for a session key.
 * searchPricesWithOptions first turns legs, cabin and passenger counts into FlightsParameters.
 * Both go through mapResponse, which checks cancellation, wraps the response and converts network
 * failures into SkyException through ErrorTypeMapper.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices.search.impl

import app.flights.parameters.FlightsParameters
import flights.adcreative.FlightsAdCreativePreview
import app.flights.cabin.CabinClass as CabinClass2
import app.flights.legs.FlightsLeg
import app.flights.legs.FlightsLegList
import flights.passenger.PassengerList
import flights.place.Place2
import flights.place.PlaceType2
import io.reactivex.Observable
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException
import net.brasaro.flights.dayviewlegacy.contract.models.AdsCreativePreview
import net.brasaro.flights.networking.conductor.errors.NetworkFlightsException
import net.brasaro.flights.networking.conductor.legacy.PricesServiceV3RetrofitAdapter
import net.brasaro.flights.networking.conductor.response.ConductorResponseDefaults
import net.brasaro.flights.networking.conductor.response.ConductorResponseDto
import net.brasaro.go.network.async.Cancellable
import net.brasaro.go.sdk.flightssdk.internal.services.prices.search.PriceSearchResult
import net.brasaro.go.sdk.flightssdk.internal.services.prices.search.PriceSearchService
import net.brasaro.go.sdk.flightssdk.model.Leg

internal class PricesRepository(private val adapter: PricesServiceV3RetrofitAdapter, private val mapErrorType: ErrorTypeMapper) : PriceSearchService {

    /**
     * Only firstPoll, sessionKey and itineraryId reach the adapter; the other arguments do not
     * affect the request.
     */
    override fun searchPrices(
        channelName: String?,
        sessionKey: String,
        itineraryId: String,
        cancellation: Cancellable?,
        cookieMap: Map<String, String>?,
        userId: String?,
        regionalDomain: String?,
        isUserLoggedIn: Boolean,
        firstPoll: Boolean,
        etag: String?
    ): PriceSearchResult = mapResponse(adapter.getFlightDetails(firstPoll, sessionKey, itineraryId), cancellation)

    override fun searchPricesWithOptions(
        channelName: String,
        market: String,
        currency: String,
        locale: String,
        legs: List<Leg>,
        numberOfAdults: Int,
        numberOfChildren: Int,
        numberOfInfants: Int,
        cabinClass: String,
        cancellation: Cancellable?,
        sessionKey: String?,
        cookieMap: Map<String, String>?,
        userId: String?,
        isUserLoggedIn: Boolean,
        requestId: String?,
        regionalDomain: String?,
        etag: String?,
        firstPoll: Boolean,
        adsCreativePreviewParameters: AdsCreativePreview?
    ): PriceSearchResult = mapResponse(adapter.getFlights(
        firstPoll, sessionKey, buildRequest(legs, cabinClass, numberOfAdults, numberOfChildren, numberOfInfants, adsCreativePreviewParameters)
    ), cancellation)

    private fun buildRequest(
        legs: List<Leg>,
        cabinClass: String,
        adultCount: Int,
        privateChildrenCount: Int,
        infantCount: Int,
        adsCreativePreviewParameters: AdsCreativePreview?
    ): FlightsParameters {
        // Keeps the order of legs, one FlightsLeg per Leg, with origin and destination built from
        // their strings.
        val flightsLegs = legs.map { leg ->
            val origin = leg.origin.toPlace()
            val destination = leg.destination.toPlace()
            val date = leg.localDate

            FlightsLeg(origin, destination, date)
        }

        // Passenger counts go into PassengerList in adult, child, infant order; without preview
        // parameters the ad preview argument is null.
        return FlightsParameters(
            FlightsLegList(flightsLegs),
            cabinClass.toCabinClass(),
            PassengerList(adultCount, privateChildrenCount, infantCount),
            adsCreativePreviewParameters?.let{
                FlightsAdCreativePreview(it.sponsoredPreviewId, it.sponsoredPreviewHideAdTag, it.sponsoredPreviewDbook)
            }
        )
    }

    /**
     * Blocks the calling thread on blockingFirst, so the first emitted response becomes the result
     * and an error is thrown to the caller. An observable that completes empty ends in a
     * NoSuchElementException.
     */
    private fun mapResponse(observable: Observable<ConductorResponseDto>, cancellable: Cancellable?): PriceSearchResult {
        return observable
            .doOnNext { cancellable?.throwIfCanceled() }
            .map<PriceSearchResult> {
                // Flags the shared default response with 1 and any other response with 0. The
                // currency, locale and headers stay null here.
                PriceSearchResult(null, null, it, null, if (it == ConductorResponseDefaults.defaultResponse) 1 else 0)
            }
            .onErrorResumeNext { t: Throwable ->
                val errorToReturn = when (t) {
                    is NetworkFlightsException -> SkyException(mapErrorType(t.errorType), t.statusCode, t.errorBody)
                    else -> t
                }

                // Re-emits the chosen error so blockingFirst throws it. A failure from the
                // cancellation check is passed on unchanged, like any error other than
                // NetworkFlightsException.
                Observable.error<PriceSearchResult>(errorToReturn)
            }
            .blockingFirst()
    }

    /**
     * Matches exact lowercase codes, so Economy or premium-economy map to UNKNOWN.
     */
    private fun String.toCabinClass() = when (this) {
        "economy" -> CabinClass2.ECONOMY
        "business" -> CabinClass2.BUSINESS
        "first" -> CabinClass2.FIRST
        "premium_economy" -> CabinClass2.PREMIUMECONOMY
        else -> CabinClass2.UNKNOWN
    }

    /**
     * The string fills both of the first two fields; the type is always UNKNOWN and the rest are
     * null.
     */
    private fun String.toPlace() = Place2(this, this, null, PlaceType2.UNKNOWN, null, null)
}
