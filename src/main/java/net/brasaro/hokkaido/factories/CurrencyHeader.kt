/*
 * Sends the currency header by reading the repository's current currency code on each call, so a
 * changed preference applies to the next request.
 */
package net.brasaro.hokkaido.factories

import net.brasaro.hokkaido.headers.HeaderProvider
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class CurrencyHeader(private val culturePreferencesRepository: CulturePreferencesRepository) : HeaderProvider {

    override fun invoke(): Pair<String, String> {
        return Pair("X-Skyscanner-Currency", culturePreferencesRepository.currency.code)
    }
}
