/*
 * Derives a decimal amount from an integer value and an optional divisor.
 */
package net.brasaro.trips.domain

class MonetaryValue(
    value: Int,
    divisor: Int?,
    currency: String
) {
    /**
     * For example, 12345 with divisor 100 gives 123.45, and a null divisor gives null.
     */
    val amount: Double? = if (divisor != null) value.toDouble().div(divisor) else null
}
