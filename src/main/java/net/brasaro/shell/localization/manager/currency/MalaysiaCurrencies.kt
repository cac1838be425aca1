package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency

/**
 * The currencies offered for this locale, with their names in its language.
 */
internal object MalaysiaCurrencies : () -> Set<Currency> by CurrencyRegistry3.currencies
