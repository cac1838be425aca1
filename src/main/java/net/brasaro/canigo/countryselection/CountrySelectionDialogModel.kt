/*
 * Carries a copy of the selected ids, which the country selection view model publishes.
 */
package net.brasaro.canigo.countryselection

data class CountrySelectionDialogModel(val selectedIds: List<String>)
