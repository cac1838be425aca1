/*
 * One-shot outputs from the view model: apply with the final counts, or close.
 */
package net.brasaro.hokkaido.di.travellerselection

sealed class TravellerSelectionEvent {
    data class Apply(val adults: Int, val children: Int, val infants: Int) : TravellerSelectionEvent()
    object CloseEvent : TravellerSelectionEvent()
}
