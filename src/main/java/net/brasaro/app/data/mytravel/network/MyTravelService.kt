/*
 * Thin facade over a Retrofit-generated VoyagerApi for the my-travel timeline; every call
 * delegates straight to the API, and only the timeline result is converted to a Single.
 */
package net.brasaro.app.data.mytravel.network

import net.brasaro.app.data.mytravel.entity.FlightSegmentEntity
import net.brasaro.app.data.mytravel.entity.TimelineEntity
import net.brasaro.app.data.mytravel.entity.TravelItemEntity
import retrofit2.Retrofit
import rx.Completable
import rx.Single

class MyTravelService (retrofit: Retrofit) {
    /**
     * The Retrofit proxy is created on first use and then reused for all calls.
     */
    private val timelineApi by lazy {
        retrofit.create(VoyagerApi::class.java)
    }

    fun timeline(): Single<TimelineEntity> {
        // toSingle adapts the API's timeline result so this method returns a Single.
        return timelineApi.timeline().toSingle()
    }

    fun itemDetails(itemId: String): Single<TravelItemEntity> {
        return timelineApi.itemDetails(itemId)
    }

    fun itemDelete(itemId: String): Completable {
        return timelineApi.itemDelete(itemId)
    }

    fun searchFlightsByCode(flightCode: String, flightDate: String): Single<List<FlightSegmentEntity>> {
        return timelineApi.searchFlightsByCode(flightCode, flightDate)
    }

    fun addFlightSegment(addFlightSegment: VoyagerApi.AddFlightSegmentRequest): Completable {
        return timelineApi.addFlightSegment(addFlightSegment)
    }


}
