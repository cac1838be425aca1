/*
 * Publishes the built-in currency supplier as a callable that returns a freshly built set.
 */
package net.brasaro.shell.localization.manager.currency

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Currency

object CurrencyRegistry7 {
    @JvmField val currencies: () -> Set<Currency> = DefaultCurrencies.instance
}
