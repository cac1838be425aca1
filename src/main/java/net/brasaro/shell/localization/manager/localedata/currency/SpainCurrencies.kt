package net.brasaro.shell.localization.manager.localedata.currency

import net.brasaro.shell.localization.manager.currency.CurrencyCatalog3
import net.brasaro.shell.localization.manager.model.Currency

/**
 * The currencies offered for this locale, with their names in its language.
 */
internal object SpainCurrencies : () -> Set<Currency> by CurrencyCatalog3.currencies
