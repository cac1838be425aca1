/*
 * Exposes CurrencySupplier as a function that yields the currency set.
 */
package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency

object CurrencyCatalog4 {
    /**
     * Java reads this as a static field, with no getter.
     */
    @JvmField
    val allCurrencies: () -> Set<Currency> = CurrencySupplier
}
