package net.brasaro.shell.localization.manager

import net.brasaro.shell.localization.manager.localedata.CurrencyByLocale
import net.brasaro.shell.localization.manager.model.Currency

/**
 * requireNotNull throws IllegalArgumentException for a locale code that has no currency table.
 */
fun getCurrenciesForLocaleAndMarket(localeCode: String, marketCode: String): Set<Currency> {
    return applyMarketToCurrencies(requireNotNull(CurrencyByLocale.currenciesForLocale(localeCode)), marketCode)
}

/**
 * Apply market-specific rules to a set of currencies. Returns an updated Set, but does *not*
 * modify the original input.
 *
 * @param currencies Input currencies.
 * @param market Market code.
 * @return Set of currencies.
 */
private fun applyMarketToCurrencies(currencies: Set<Currency>, market: String) = currencies.map { applyMarketRules(it, market) }.toSet()

/**
 * Apply market rules to a [Currency], copying if necessary and returning the original [Currency]
 * if no changes are applied.
 *
 * Current rules:
 * - Ireland: euro symbol immediately left of amount, no space between
 *
 * @param currency Input currency.
 * @param market Target market.
 * @return Updated or original [Currency].
 */
private fun applyMarketRules(currency: Currency, market: String) =
        if (market == "IE") {
            // For market IE every currency is copied with the symbol on the left and no space.
            // Other markets get the same instances back, unchanged.
            currency.copy(
                    isSymbolOnLeft = true,
                    isSpaceBetweenAmountAndSymbol = false
            )
        } else {
            currency
        }
