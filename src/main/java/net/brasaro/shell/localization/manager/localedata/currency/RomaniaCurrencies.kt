package net.brasaro.shell.localization.manager.localedata.currency

import net.brasaro.shell.localization.manager.currency.CurrencyCatalog6
import net.brasaro.shell.localization.manager.model.Currency

/**
 * The currencies offered for this locale, with their names in its language.
 */
internal object RomaniaCurrencies : () -> Set<Currency> by CurrencyCatalog6.currencies
