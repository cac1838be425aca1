/*
 * Passes the string to the repository's delete call and, only on successful completion, emits
 * DELETED on the shared TimelineChanges subject; a failed delete emits nothing.
 */
package net.brasaro.app.domain.mytravel.interactor

import net.brasaro.app.domain.mytravel.repository.MyTravelRepository
import rx.Completable

class DeleteItem(
    private val myTravelRepository: MyTravelRepository,
    private val timelineChanges: TimelineChanges
) : UseCase.RxCompletable<String>() {

    override fun build(params: String): Completable {
        return myTravelRepository.itemDelete(params)
            .doOnCompleted {
                timelineChanges.changes.onNext(TimelineChanges.Reason.DELETED)
            }
    }
}
