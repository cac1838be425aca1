/*
 * Loads the timeline from the repository and, on success, runs an interceptor that compares its
 * flight segments against the segment ids stored before. It announces new bookings, then
 * overwrites the stored ids with the current ones.
 */
package net.brasaro.app.domain.mytravel.interactor

import kotlin.reflect.KFunction
import net.brasaro.app.domain.mytravel.FlightSegment
import net.brasaro.app.domain.mytravel.ItemSourceEnum
import net.brasaro.app.domain.mytravel.Timeline
import net.brasaro.app.domain.mytravel.TimelineItem
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository
import rx.Single

class GetTimeline(
    private val myTravelRepository: MyTravelRepository,
    private val myTravelPersistentStates: MyTravelPersistentStates,
    private val hasNewBookings: HasNewBookings
) : UseCase.RxSingle<Timeline, UseCase.None>() {

    /**
     * Runs after each successful load, so the stored id set tracks the last timeline received.
     */
    override val onSuccessInterceptors: List<(Timeline) -> Unit> = listOf(
        ::segmentIdsInterceptor
    )

    override fun build(params: None): Single<Timeline> {
        return myTravelRepository.timeline()
    }

    private fun segmentIdsInterceptor(timeline: Timeline) {
        // The check must run before the ids are overwritten below; otherwise every flight would
        // already count as known and nothing would be published.
        if (checkNewFlights(timeline.travelItems)) {
            hasNewBookings.publish()
        }

        // Replaces rather than merges: ids of flights gone from the timeline are dropped, and
        // non-flight items add nothing.
        myTravelPersistentStates.segmentIds = timeline
                .travelItems
                .mapNotNull { (it as? FlightSegment)?.segmentId }
                .toSet()
    }

    // A flight is new when its segment id was not stored yet and it was not added manually
    private fun checkNewFlights(elements: List<TimelineItem>): Boolean {
        val segmentIds = myTravelPersistentStates.segmentIds
        // Example: stored {A}; the timeline has flights A and B, and B was not added manually, so
        // B makes this true.
        return elements.any { it is FlightSegment &&
                !segmentIds.contains(it.segmentId) && it.source != ItemSourceEnum.MANUAL_ADDITION_FLIGHT
        }
    }
}
