package net.brasaro.shell.localization.manager

/**
 * In CurrencyFormatterImpl, formatCurrency rounds up and shows no decimals, e.g. 12.01 becomes 13.
 * getLocalizedCurrency passes the amount through without rounding.
 */
interface CurrencyFormatter {
    /**
     * Formats a currency with the passed options.
     *
     * @param amount Amount of money to be formatted.
     * @param withSymbol If true the formatted price will use the currency symbol. If false, it will use the currency
     * code.
     * @return A formatted currency string.
     */
    fun formatCurrency(amount: Double, withSymbol: Boolean): String

    /**
     * Formats a currency with the passed options.
     *
     * @param amount Amount of money to be formatted.
     * @param withSymbol If true the formatted price will use the currency symbol. If false, it will use the currency
     * code.
     * @param decimalDigits An optional argument to specify the decimal digits to be used in the format.
     * @return A formatted currency string.
     */
    fun getLocalizedCurrency(amount: Double, withSymbol: Boolean, decimalDigits: Int? = null,
                                        minDecimalDigits: Int? = null): String
}
