/*
 * Login screen contract, also a login transaction listener, leading to timeline or registration.
 */
package net.brasaro.app.presentation.mytravel.view

import net.brasaro.go.listener.identity.LoginFragmentTransactionListener

interface MyTravelLoginFragmentView : MyTravelBaseView, LoginFragmentTransactionListener {
    fun navigateToTimelineFragment()
    fun showRegistrationScreen()
}
