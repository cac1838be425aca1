package net.brasaro.shell.localization.manager.localedata.currency

import net.brasaro.shell.localization.manager.currency.CurrencyCatalog2
import net.brasaro.shell.localization.manager.model.Currency

/**
 * The currencies offered for this locale, with their names in its language.
 */
internal object ChinaCurrencies : () -> Set<Currency> by CurrencyCatalog2.allCurrencies
