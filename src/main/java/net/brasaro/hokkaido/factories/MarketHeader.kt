/*
 * Sends the market header from the repository's current market code, read on each call so
 * preference changes reach the next request.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class MarketHeader(
        private val culturePreferencesRepository: CulturePreferencesRepository
) : HeaderProvider {

    override fun invoke(): Pair<String, String> {
        return Pair("X-Skyscanner-Market", culturePreferencesRepository.market.code)
    }
}
