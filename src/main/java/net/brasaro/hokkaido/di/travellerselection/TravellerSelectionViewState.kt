/*
 * The render state holds the three counts plus infantsLimit, the maximum for the infants stepper.
 */
package net.brasaro.hokkaido.di.travellerselection

sealed class TravellerSelectionViewState {
    data class UpdateTravellers(val adults: Int, val children: Int, val infants: Int, val infantsLimit: Int) :
        TravellerSelectionViewState()
}
