/*
 * Inputs the fragment sends into the state view model through handleCommand; the two data classes
 * carry the expansion flag or replacement search params.
 */
package net.brasaro.hokkaido.header.ui

import net.brasaro.shell.navigation.param.hokkaido.SearchParams

sealed class HeaderEvent {
    object SearchClicked : HeaderEvent()
    object CabinClassSelected : HeaderEvent()
    object DateSelected : HeaderEvent()
    object OriginSelected : HeaderEvent()
    object PassengerSelected : HeaderEvent()
    data class HeaderClicked(val isExpanded: Boolean) : HeaderEvent()
    data class UpdateSearchParams(val searchParams: SearchParams) : HeaderEvent()
}
