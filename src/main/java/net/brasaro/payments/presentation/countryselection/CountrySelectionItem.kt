/*
 * Row data for one country; isSelected drives the check icon and the initial scroll position.
 */
package net.brasaro.payments.presentation.countryselection

data class CountrySelectionItem(
    val countryCode: String,
    val translatedName: String,
    val isSelected: Boolean
)
