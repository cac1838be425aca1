package net.brasaro.app.data.mytravel.network

import net.brasaro.app.data.mytravel.entity.FlightSegmentEntity
import net.brasaro.app.data.mytravel.entity.TimelineEntity
import net.brasaro.app.data.mytravel.entity.TimelineItemEntity
import retrofit2.Retrofit
import rx.Completable
import rx.Single

/**
 * Every call is passed straight to the Retrofit-generated VoyagerApi, with nothing added.
 */
class MyTravelService (retrofit: Retrofit) : VoyagerApi {
    /**
     * The Retrofit proxy is built once, on first use, under lazy's default synchronization.
     */
    private val timelineApi by lazy {
        retrofit.create(VoyagerApi::class.java)
    }

    override fun timeline(): Single<TimelineEntity> {
        return timelineApi.timeline()
    }

    override fun itemDetails(itemId: String): Single<TimelineItemEntity> {
        return timelineApi.itemDetails(itemId)
    }

    override fun itemDelete(itemId: String): Completable {
        return timelineApi.itemDelete(itemId)
    }

    override fun searchFlightsByCode(flightCode: String, flightDate: String): Single<List<FlightSegmentEntity>> {
        return timelineApi.searchFlightsByCode(flightCode, flightDate)
    }

    override fun addFlightSegment(addFlightSegment: VoyagerApi.AddFlightSegmentRequest): Completable {
        return timelineApi.addFlightSegment(addFlightSegment)
    }


}
