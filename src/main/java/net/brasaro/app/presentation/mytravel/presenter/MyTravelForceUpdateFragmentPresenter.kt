/*
 * Presenter for a force-update screen, whose button asks the view to open the app store.
 */
package net.brasaro.app.presentation.mytravel.presenter

import net.brasaro.app.presentation.mytravel.view.MyTravelForceUpdateFragmentView

class MyTravelForceUpdateFragmentPresenter : MyTravelFragmentPresenter<MyTravelForceUpdateFragmentView>() {

    fun onAppStoreButtonClicked() {
        view?.openAppStore()
    }
}
