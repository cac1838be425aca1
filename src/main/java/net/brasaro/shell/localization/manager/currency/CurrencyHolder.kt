/*
 * Exposes one shared supplier of the currency set through a global singleton.
 */
package net.brasaro.shell.localization.manager.currency

import kotlin.jvm.JvmField

import net.brasaro.shell.localization.manager.model.Currency

object CurrencyHolder {
    /**
     * Compiled as a static field, so Java reads it without a getter.
     */
    @JvmField
    val currencies: () -> Set<Currency> = CurrencySetFactory
}
