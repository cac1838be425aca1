/*
 * Adds a flight segment through the repository; only when that Completable completes without error
 * does it push ADDED into the shared TimelineChanges subject, so a failed add notifies no one.
 */
package net.brasaro.app.domain.mytravel.interactor

import net.brasaro.app.domain.mytravel.repository.MyTravelRepository
import rx.Completable

class AddFlightSegment(
    private val myTravelRepository: MyTravelRepository,
    private val timelineChanges: TimelineChanges
) : UseCase.RxCompletable<String>() {

    override fun build(params: String): Completable {
        return myTravelRepository.addFlightSegment(params)
            .doOnCompleted {
                timelineChanges.changes.onNext(TimelineChanges.Reason.ADDED)
            }
    }
}
