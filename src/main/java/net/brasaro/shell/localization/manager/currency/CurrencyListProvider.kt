/*
 * Publishes the shared currency table function to Kotlin and Java callers.
 */
package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency

object CurrencyListProvider {

    @JvmField
    val currencies: () -> Set<Currency> = AllCurrencies.instance
}
