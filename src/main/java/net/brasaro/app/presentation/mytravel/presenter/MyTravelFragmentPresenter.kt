/*
 * Base presenter for these screens with empty lifecycle hooks. On resume it subscribes to network
 * status, and on pause it disposes that subscription and clears the offline state, so the view's
 * offline banner follows connectivity only while the screen is resumed.
 */
package net.brasaro.app.presentation.mytravel.presenter

import net.brasaro.app.domain.mytravel.interactor.NetworkStatus
import net.brasaro.app.presentation.mytravel.view.MyTravelBaseView
import net.brasaro.go.core.presenter.base.AbstractPresenterBase

abstract class MyTravelFragmentPresenter<T : MyTravelBaseView> : AbstractPresenterBase<T>() {

    /**
     * Null by default, so resume and pause skip network work unless a subclass supplies a status
     * source.
     */
    internal open val networkStatus: NetworkStatus? = null

    open fun onStart() {}

    open fun onStop() {}

    open fun onViewCreated() {}

    open fun onResume() {
        networkStatus?.execute(this::onNetworkOnline, this::onNetworkOffline)
    }

    open fun onPause() {
        networkStatus?.dispose()
        view?.clearOfflineState()
    }

    open fun onNetworkOnline() {
        view?.hideOfflineState()
    }

    open fun onNetworkOffline() {
        view?.showOfflineState()
    }

}
