/*
 * Inputs from the fragment to the view model: three stepper counts, each carrying the new value,
 * plus close and apply.
 */
package net.brasaro.hokkaido.di.travellerselection

sealed class TravellerSelectionCommand {
    data class UpdateAdults(val value: Int) : TravellerSelectionCommand()
    data class UpdateChildren(val value: Int) : TravellerSelectionCommand()
    data class UpdateInfants(val value: Int) : TravellerSelectionCommand()
    object CloseCommand : TravellerSelectionCommand()
    object ApplyCommand : TravellerSelectionCommand()
}
