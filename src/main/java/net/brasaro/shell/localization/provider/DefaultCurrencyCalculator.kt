/*
 * Picks the market's default currency from the candidates, else GBP; throws NoSuchElementException
 * if neither is present.
 */
package net.brasaro.shell.localization.provider

import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.Market

class DefaultCurrencyCalculator {

    fun resolveCurrency(market: Market, currencies: Set<Currency>) =
        currencies.firstOrNull { it.code == market.defaultCurrencyCode }
            ?: currencies.first { it.code == "GBP" }
}
