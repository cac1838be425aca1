/*
 * Wraps the manager's currency lookup as a function object, used as CulturePreferencesResolver's
 * default currency source.
 */
package net.brasaro.shell.localization.provider

import net.brasaro.shell.localization.manager.getCurrenciesForLocaleAndMarket
import net.brasaro.shell.localization.manager.model.Currency

internal object CurrenciesForLocaleFunction : (String, String) -> Set<Currency> {
    override fun invoke(localeCode: String, marketCode: String): Set<Currency> =
        getCurrenciesForLocaleAndMarket(localeCode, marketCode)
}
