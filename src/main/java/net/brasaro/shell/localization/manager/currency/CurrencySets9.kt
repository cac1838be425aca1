/*
 * Exposes a supplier of a currency set as a top-level function value.
 */
package net.brasaro.shell.localization.manager.currency

import net.brasaro.shell.localization.manager.model.Currency
import kotlin.jvm.JvmField

/**
 * Java callers see a public static field instead of a getter.
 */
@JvmField
val allCurrencies: () -> Set<Currency> = JapaneseCurrencySetSupplier
