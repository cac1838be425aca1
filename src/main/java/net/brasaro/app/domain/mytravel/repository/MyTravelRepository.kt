/*
 * Declares the travel timeline operations as Rx streams, with a Network implementation that hands
 * each one to MyTravelService. Reads map the service responses into domain models through toModel.
 * Delete and add return the service's Completable unchanged, so their success or error comes
 * straight from the service call.
 */
package net.brasaro.app.domain.mytravel.repository

import net.brasaro.app.data.mytravel.network.MyTravelService
import net.brasaro.app.data.mytravel.network.VoyagerApi
import net.brasaro.app.domain.mytravel.Timeline
import net.brasaro.app.domain.mytravel.TimelineItem
import rx.Completable
import rx.Single

interface MyTravelRepository {

    fun timeline(): Single<Timeline>

    fun itemDetails(itemId: String): Single<TimelineItem>
    fun itemDelete(itemId: String): Completable

    fun addFlightSegment(flightSegmentId: String): Completable

    class Network(private val myTravelService: MyTravelService) : MyTravelRepository {

        override fun timeline(): Single<Timeline> {
            return myTravelService.timeline().map {
                it.toModel()
            }
        }

        override fun itemDetails(itemId: String): Single<TimelineItem> {
            return myTravelService.itemDetails(itemId).map {
                it.toModel()
            }
        }

        override fun itemDelete(itemId: String): Completable {
            return myTravelService.itemDelete(itemId)
        }

        override fun addFlightSegment(flightSegmentId: String): Completable {
            // The bare segment id is wrapped in a VoyagerApi.AddFlightSegmentRequest before it is
            // sent.
            return myTravelService.addFlightSegment(VoyagerApi.AddFlightSegmentRequest(flightSegmentId))
        }
    }
}
