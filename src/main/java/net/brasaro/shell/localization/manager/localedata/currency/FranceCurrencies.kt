package net.brasaro.shell.localization.manager.localedata.currency

import net.brasaro.shell.localization.manager.currency.CurrencySets6
import net.brasaro.shell.localization.manager.model.Currency

/**
 * The currencies offered for this locale, with their names in its language.
 */
internal object FranceCurrencies : () -> Set<Currency> by CurrencySets6.currencies
