/*
 * Builds a MulticityPresenter and returns it as a MulticityView. The sort-filter model and the
 * direct-only header are held by the factory and go to every presenter it creates, while the
 * formatting, string and deeplink helpers are supplied on each call.
 */
package net.brasaro.go.dayview.factories2

import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel
import net.brasaro.go.dayview.presenter.MulticityPresenter
import net.brasaro.go.dayview.presenter.MulticityView
import net.brasaro.go.dayview.view.Expandable
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.provider.CommaProvider

/**
 * Both stored values are passed unchanged to each presenter built here, so all of those presenters
 * share the same sort-filter model and header.
 */
class MulticityPresenterFactory(
    private val sortFilterMediator: SortFilterViewModel,
    private val directOnlyHeaderMediator: Expandable
) {
    /**
     * Each call constructs a new presenter. The arguments are forwarded in MulticityPresenter's
     * constructor order, with the two stored values placed between the URL builder and the comma
     * provider.
     */
    fun createMulticityPresenter(
        dateTimeFormatter: DateTimeFormatter,
        deeplinkPageValidator: DeeplinkAnalyticsTracker,
        flightsDayViewDeeplinkGenerator: FlightsDayViewUrlBuilder,
        commaProvider: CommaProvider,
        stringResources: StringResources,
        deeplinkUtils: DeeplinkUtils
    ): MulticityView {
        return MulticityPresenter(
            dateTimeFormatter,
            deeplinkPageValidator,
            flightsDayViewDeeplinkGenerator,
            sortFilterMediator,
            directOnlyHeaderMediator,
            commaProvider,
            stringResources,
            deeplinkUtils
        )
    }
}
