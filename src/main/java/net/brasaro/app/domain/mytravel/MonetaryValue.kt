/*
 * Turns an integer value and an optional divisor into a decimal amount, then formats it with the
 * localization manager's currency whose code matches the stored one.
 */
package net.brasaro.app.domain.mytravel

import net.brasaro.shell.localization.manager.LocalizationManager

class MonetaryValue(value: Int, divisor: Int?, private val currency: String) {
    /**
     * A null divisor gives a null amount. For example, 1999 with divisor 100 gives 19.99. A zero
     * divisor gives Infinity or NaN instead of throwing.
     */
    val amount: Double? = divisor?.let { value.toDouble() / it }

    /**
     * Returns null when the amount is null or no currency code matches; otherwise uses the first
     * match, in the manager's locale.
     */
    fun format(localizationManager: LocalizationManager): String? {
        amount?.toDouble()?.let { decimal ->
            return localizationManager
                .currencies
                .firstOrNull { it.code == currency }
                ?.formatAmountSimple(decimal, true, null, localizationManager.locale)
        }
        return null
    }
}
