/*
 * Keeps one filter mediator and one filter presenter for each session id, so repeated lookups
 * within a session return the same instances. Each is built on first request. The presenter for a
 * session is wired to that session's mediator, which it obtains through getFilterValueSetMediator,
 * so the two always share state. remove drops both entries, and the next lookup for that id builds
 * fresh ones.
 */
package net.brasaro.go.attachment.carhire.platform.di

import net.brasaro.go.attachment.carhire.dayview.presenter.CarHireFilterPresenter
import net.brasaro.go.attachment.carhire.dayview.presenter.CarHireFilterPresenterImpl
import net.brasaro.go.attachment.carhire.dayview.presenter.converter.FilterGroupViewModelToFilterValueSetConverter
import net.brasaro.go.attachment.carhire.dayview.presenter.converter.FilterSetToFilterGroupViewModelConverter
import net.brasaro.go.attachment.carhire.dayview.presenter.converter.PollResultToFilterRangeConverter
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSetMediator
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSetMediatorImpl

class CachingCarHireSessionManager(
    private val filterSetToFilterGroupViewModelConverter: FilterSetToFilterGroupViewModelConverter,
    private val filterGroupViewModelToFilterValueSetConverter: FilterGroupViewModelToFilterValueSetConverter,
    private val pollResultToFilterRanceConverter: PollResultToFilterRangeConverter
) : CarHireSessionManager {

    /**
     * Keyed by session id; an entry stays until remove is called for that id.
     */
    private val filterValueMediators = mutableMapOf<String, FilterValueSetMediator>()
    private val carHireFilterPresenters = mutableMapOf<String, CarHireFilterPresenter>()

    override fun getFilterValueSetMediator(sessionId: String): FilterValueSetMediator {
        // On a miss the new mediator is stored before it is returned, so a second call with the
        // same id gets the same instance.
        return filterValueMediators[sessionId] ?: FilterValueSetMediatorImpl().apply {
            filterValueMediators[sessionId] = this
        }
    }

    override fun getCarHireFilterPresenter(sessionId: String): CarHireFilterPresenter {
        // Going through getFilterValueSetMediator reuses a mediator that was requested earlier for
        // this session, or creates and caches one.
        return carHireFilterPresenters[sessionId] ?: CarHireFilterPresenterImpl(
            getFilterValueSetMediator(sessionId),
            filterSetToFilterGroupViewModelConverter,
            filterGroupViewModelToFilterValueSetConverter,
            pollResultToFilterRanceConverter
        ).apply {
            carHireFilterPresenters[sessionId] = this
        }
    }

    /**
     * Removing an id that was never requested leaves both maps unchanged.
     */
    override fun remove(sessionId: String) {
        filterValueMediators.remove(sessionId)
        carHireFilterPresenters.remove(sessionId)
    }

}
