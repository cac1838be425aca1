/*
 * Presenter for the one-way/return day view. It takes each new search config, provides the
 * deeplink for the page and handles the deeplink checkpoint.
 */
package net.brasaro.go.dayview.presenter

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider
import net.brasaro.go.core.presenter.base.FragmentPresenterBase
import net.brasaro.go.dayview.fragment.OneWayReturnFragment
import net.brasaro.go.platform.flights.parameter.SearchConfig

interface OneWayReturnPresenter: DeeplinkCheckPointHandler, DeeplinkProvider, FragmentPresenterBase<OneWayReturnFragment> {
    fun newSearchConfig(searchConfig: SearchConfig)
}
