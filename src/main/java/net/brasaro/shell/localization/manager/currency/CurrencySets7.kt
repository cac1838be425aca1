/*
 * Holds one shared supplier that returns a set of currencies.
 */
package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency

object CurrencySets7 {
    /**
     * Java sees a static field, not a getter.
     */
    @JvmField
    val currencies: () -> Set<Currency> = CurrencySetFactory
}
