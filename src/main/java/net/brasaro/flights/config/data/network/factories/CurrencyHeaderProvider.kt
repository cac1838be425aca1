/*
 * Supplies the currency code header, read from culture preferences on each call so a currency
 * change reaches the next request.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class CurrencyHeaderProvider(private val culturePreferencesRepository: CulturePreferencesRepository) : HeaderProvider {
    override fun invoke() = "x-skyscanner-currency" to culturePreferencesRepository.currency.code
}
