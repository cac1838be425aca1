package net.brasaro.shell.localization.manager.currency

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Currency

/**
 * Provides the built-in set of currencies.
 */
object BrazilCurrencyCatalog {
    @JvmField
    val currencies: () -> Set<Currency> = BrazilDefaultCurrencies
}
