/*
 * Offline-state show, hide and clear calls that each other screen interface here inherits.
 */
package net.brasaro.app.presentation.mytravel.view

interface MyTravelBaseView {
    fun hideOfflineState()
    fun showOfflineState()
    fun clearOfflineState()
}
