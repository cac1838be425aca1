package net.brasaro.shell.localization.manager.localedata.currency

import net.brasaro.shell.localization.manager.currency.DefaultCurrencies
import net.brasaro.shell.localization.manager.model.Currency

/**
 * The currencies offered for this locale, with their names in its language.
 */
internal object NetherlandsCurrencies : () -> Set<Currency> by DefaultCurrencies.instance
