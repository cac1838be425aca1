/*
 * Screen states: Idle before any list is built, and Loaded with the rows and the selected row's
 * index, or -1.
 */
package net.brasaro.payments.presentation.countryselection

sealed class CountrySelectionState {

    object Idle : CountrySelectionState()

    class Loaded(
        val countries: List<CountrySelectionItem>,
        val selectedIndex : Int
    ) : CountrySelectionState()
}
