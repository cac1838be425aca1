/*
 * Fetches one TimelineItem by handing the string parameter straight to the repository's details
 * call, with no further work on the result.
 */
package net.brasaro.app.domain.mytravel.interactor

import net.brasaro.app.domain.mytravel.TimelineItem
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository
import rx.Single

class GetItem(private val myTravelRepository: MyTravelRepository) : UseCase.RxSingle<TimelineItem, String>() {

    override fun build(params: String): Single<TimelineItem> = myTravelRepository.itemDetails(params)
}
