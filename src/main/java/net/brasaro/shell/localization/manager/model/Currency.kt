package net.brasaro.shell.localization.manager.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

@Serializable
data class Currency(
    @Json(name = "code")
    val code: String,

    @Json(name = "symbol")
    val symbol: String,

    @Json(name = "thousandsSeparator")
    val thousandsSeparator: String,

    @Json(name = "decimalSeparator")
    val decimalSeparator: String,

    @Json(name = "symbolOnLeft")
    val isSymbolOnLeft: Boolean,

    @Json(name = "spaceBetweenAmountAndSymbol")
    val isSpaceBetweenAmountAndSymbol: Boolean,

    @Json(name = "decimalDigits")
    val decimalDigits: Int,

    @Json(name = "name")
    val name: String
    ) {
    /**
     * Format a value using the representation of this currency
     *
     * @param amount value to be formatted
     * @param showSymbol set if currency symbol should be displayed
     * @param decimalDigits show a maximum of this many decimal digits after the decimalSeparator
     * @param minDecimalDigits show a minimum of this many decimal digits after the decimalSeparator
     * @param locale use specified locale for number character (only)
     * @return the formatted string
     */
    fun formatAmount(amount: Double, showSymbol: Boolean, decimalDigits: Int?, minDecimalDigits: Int?, locale: Locale?): String {
        val dcFormat: DecimalFormat
        val currencySymbols: DecimalFormatSymbols
        if (locale == null) {
            // Without a locale, use a plain DecimalFormat and the default format symbols
            dcFormat = DecimalFormat()
            currencySymbols = DecimalFormatSymbols()
        } else {
            // Arabic locales are given Latin digits; other locales are used unchanged.
            val decimalFormatLocale = LocaleNumerals.withLatinNumerals(locale)
            dcFormat = NumberFormat.getNumberInstance(decimalFormatLocale) as DecimalFormat
            currencySymbols = DecimalFormatSymbols(decimalFormatLocale)
        }
        // Only the first character of each separator is used, and an empty separator string
        // throws.
        currencySymbols.decimalSeparator = this.decimalSeparator[0]
        currencySymbols.groupingSeparator = this.thousandsSeparator[0]
        dcFormat.decimalFormatSymbols = currencySymbols
        // A null maximum falls back to this currency's own decimalDigits.
        dcFormat.maximumFractionDigits = decimalDigits ?: this.decimalDigits
        // With the default minimum of 0, trailing zeros are dropped, so 12.50 shows as 12.5. A
        // minimum above the maximum raises the maximum to match.
        dcFormat.minimumFractionDigits = minDecimalDigits ?: 0
        // CEILING rounds toward positive infinity: with 2 digits, 1.231 becomes 1.24 and -1.239
        // becomes -1.23.
        dcFormat.roundingMode = RoundingMode.CEILING
        if (showSymbol) {
            val formattedAmount = StringBuilder()
            if (this.isSymbolOnLeft) {
                formattedAmount.append(this.symbol)
                if (this.isSpaceBetweenAmountAndSymbol) {
                    // Non-breaking, so the symbol never wraps onto a separate line from the
                    // amount.
                    formattedAmount.append("\u00A0") // non-breaking space
                }
            }
            formattedAmount.append(dcFormat.format(amount))
            if (!this.isSymbolOnLeft) {
                if (this.isSpaceBetweenAmountAndSymbol) {
                    formattedAmount.append("\u00A0") // non-breaking space
                }
                formattedAmount.append(this.symbol)
            }
            return formattedAmount.toString()
        } else {
            return dcFormat.format(amount)
        }
    }

    /**
     * Format a value using the representation of this currency
     *
     * @param amount value to be formatted
     * @param showSymbol set if currency symbol should be displayed
     * @param decimalDigits show a maximum of this many decimal digits after the decimalSeparator
     * @param locale use specified locale for number character (only)
     * @return the formatted string
     */
    fun formatAmountSimple(amount: Double, showSymbol: Boolean, decimalDigits: Int?, locale: Locale?): String {
        // Same as formatAmount, but no decimal digits are forced.
        return formatAmount(amount, showSymbol, decimalDigits, 0, locale)
    }

    override fun toString(): String {
        return String.format("%s (%s)", name, symbol)
    }
}
