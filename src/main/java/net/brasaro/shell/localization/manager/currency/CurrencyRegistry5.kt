/*
 * Exposes IndonesianCurrencySetFactory's shared instance as a currency-set supplier.
 */
package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency

object CurrencyRegistry5 {
    /**
     * Java sees a static field; invoke it to get the set.
     */
    @JvmField
    val currencies: () -> Set<Currency> = IndonesianCurrencySetFactory.instance
}
