package net.brasaro.shell.localization.manager.currency

import kotlin.jvm.JvmField

import net.brasaro.shell.localization.manager.model.Currency

/**
 * Supplies the set of currencies known to the localization manager.
 */
object CurrencyCatalog {
    @JvmField
    val currencies: () -> Set<Currency> = CurrencySetSupplier.instance
}
