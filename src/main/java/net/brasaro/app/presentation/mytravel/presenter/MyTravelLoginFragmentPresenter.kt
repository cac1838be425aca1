/*
 * Presenter for the login screen. It sends already logged-in users straight to the timeline on
 * start, and also does so after a successful login result.
 */
package net.brasaro.app.presentation.mytravel.presenter

import net.brasaro.app.presentation.mytravel.view.MyTravelLoginFragmentView
import net.brasaro.go.platform.identity.TravellerIdentityHandler

class MyTravelLoginFragmentPresenter(
    private val travellerIdentity: TravellerIdentityHandler,
) : MyTravelFragmentPresenter<MyTravelLoginFragmentView>() {

    override fun onStart() {
        // A user who is already logged in skips the login screen; the base onStart still runs
        // afterwards.
        if (travellerIdentity.isLoggedIn) {
            view?.navigateToTimelineFragment()
        }
        super.onStart()
    }

    fun onSuccessfulResult() {
        view?.navigateToTimelineFragment()
    }

    fun onShowRegistrationScreen() {
        view?.showRegistrationScreen()
    }
}
