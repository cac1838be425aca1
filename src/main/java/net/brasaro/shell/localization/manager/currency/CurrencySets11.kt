/*
 * Publishes a currency-set supplier backed by NorwegianCurrencySetSupplier.
 */
package net.brasaro.shell.localization.manager.currency

import kotlin.jvm.JvmField
import net.brasaro.shell.localization.manager.model.Currency

@Suppress("MagicNumber")
object CurrencySets11 {
    /**
     * Java sees this as a static field rather than a getter.
     */
    @JvmField
    val currencies: () -> Set<Currency> = NorwegianCurrencySetSupplier
}
