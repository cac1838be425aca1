/*
 * Builds the one-way/return presenter. The sort-filter view model and the expandable direct-only
 * header are fixed when the module is made. The deeplink validator and generator come in as
 * arguments to providePresenter.
 */
package net.brasaro.go.dayview.module

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.dayview.presenter.OneWayReturnPresenter
import net.brasaro.go.dayview.presenter.OneWayReturnPresenterImpl
import net.brasaro.go.dayview.view.Expandable

class OneWayReturnModule(
    private val sortFilterMediator: SortFilterViewModel, private val directOnlyHeaderMediator: Expandable) {

    fun providePresenter(deeplinkPageValidator: DeeplinkPageValidator, flightsDayViewDeeplinkGenerator: FlightsDayViewDeeplinkGenerator): OneWayReturnPresenter {
        return OneWayReturnPresenterImpl(deeplinkPageValidator, flightsDayViewDeeplinkGenerator, sortFilterMediator, directOnlyHeaderMediator)
    }

}
