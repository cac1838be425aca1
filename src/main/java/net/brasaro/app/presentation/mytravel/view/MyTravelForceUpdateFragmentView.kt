/*
 * Forced-update screen contract that can send the user to the app store.
 */
package net.brasaro.app.presentation.mytravel.view

interface MyTravelForceUpdateFragmentView : MyTravelBaseView {

    fun openAppStore()
}
