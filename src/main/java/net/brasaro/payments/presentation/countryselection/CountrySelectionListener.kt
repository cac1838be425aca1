/*
 * Callback that receives the chosen country's translated name, not its code.
 */
package net.brasaro.payments.presentation.countryselection

interface CountrySelectionListener {

    fun onCountrySelected(country: String)
}
