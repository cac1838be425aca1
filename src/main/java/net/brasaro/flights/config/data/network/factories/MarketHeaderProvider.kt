/*
 * Supplies the market code header, read from culture preferences on each call so it follows the
 * current market.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class MarketHeaderProvider(private val culturePreferencesRepository: CulturePreferencesRepository) : HeaderProvider {
    override fun invoke() = "x-skyscanner-market" to culturePreferencesRepository.market.code
}
