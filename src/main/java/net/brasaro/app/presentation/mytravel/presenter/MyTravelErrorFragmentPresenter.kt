/*
 * Presenter for an error screen whose call-to-action button sends the user back to the timeline.
 */
package net.brasaro.app.presentation.mytravel.presenter

import net.brasaro.app.presentation.mytravel.view.MyTravelErrorFragmentView

class MyTravelErrorFragmentPresenter : MyTravelFragmentPresenter<MyTravelErrorFragmentView>() {

    fun onErrorCTAButtonClicked() {
        view?.navigateToTimeline()
    }
}
