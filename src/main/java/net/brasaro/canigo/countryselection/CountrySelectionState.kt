/*
 * Closed set of form states, each a singleton object, so a state can be compared directly with
 * `==`.
 */
package net.brasaro.canigo.countryselection

sealed class CountrySelectionState {
    object Idle : CountrySelectionState()
    object Unavailable : CountrySelectionState()
    object Error : CountrySelectionState()
    object Disabled : CountrySelectionState()
    object Loading : CountrySelectionState()
    object Success : CountrySelectionState()
    object Enabled : CountrySelectionState()
}
