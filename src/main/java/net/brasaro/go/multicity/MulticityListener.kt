package net.brasaro.go.multicity

import android.view.View

/**
 * Receives multicity user actions: adding a flight, or acting on a leg by its adapter position.
 */
interface MulticityListener {
    fun onFlightClicked(view: View, legIndex: Int)
    fun onFlightViewed(view: View, legIndex: Int)
    fun onAddFlight()
    fun onFlightEdited(legIndex: Int)
    fun onFlightRemoved(legIndex: Int)
}
