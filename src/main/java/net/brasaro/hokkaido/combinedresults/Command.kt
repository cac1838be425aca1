/*
 * Lists every user action the search controls screen can send to
 * SearchControlsViewModel.onCommand; most carry no data, while UpdateSearch carries new search
 * params and BackClicked carries how back was triggered.
 */
package net.brasaro.hokkaido.combinedresults

import net.brasaro.hokkaido.contract.analytics.BackNavigationType
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class Command {
    object DestinationPickerRequested : Command()

    object OriginPickerRequested : Command()

    object DatePickerRequested : Command()

    object TravellersPickerRequested : Command()

    object CabinClassPickerRequested : Command()

    data class UpdateSearch(val searchParams: SearchParams) : Command()

    /**
     * Only a BUTTON back type leads to a BackPressed event.
     */
    data class BackClicked(val type: BackNavigationType) : Command()

    object PickerClosed : Command()

    object SearchClicked : Command()

    object SwapClicked : Command()

    object OriginClicked : Command()

    object DestinationClicked : Command()

    object RefreshRequested : Command()
}
