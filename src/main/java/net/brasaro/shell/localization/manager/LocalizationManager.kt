package net.brasaro.shell.localization.manager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Language
import net.brasaro.shell.localization.manager.model.Market
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Exposes the current market, currency and language, and formatting that follows them. Code that
 * caches these values can register a LocaleChangeListener to learn of changes.
 */
interface LocalizationManager {
    val market: Market
    val currency: Currency
    val cultureSettings: CultureSettings
    val locale: Locale
    val markets: Set<Market>
    val currencies: Set<Currency>
    val languages: Set<Language>
    val isMetric: Boolean
    val language: Language
    val dateFormat: SimpleDateFormat
    val dateFormatPattern: String
    val distanceUnit: DistanceUnit
    val groupingSeparator: String
    val decimalSeparator: String

    /**
     * Looks up the translation of the given `key` for the configured [locale].
     */
    fun localizeKey(key: String): String

    /**
     * The values are nullable, so a caller may pass null entries.
     */
    fun localizeKeyWithIntegers(key: String, vararg values: Int?): String

    fun localizeKeyWithStrings(key: String, vararg values: String): String

    /**
     * Formats the specified `value` according to the [locale] but using the
     * currency style.
     *
     * @param value the value to format
     */
    fun formatCurrencyInteger(value: Int): String?

    fun formatInteger(value: Int): String?

    fun formatDate(date: Date): String?

    fun formatDateStyle(date: Date, style: Int): String?

    fun formatDecimalPrecision(value: Double, currencyStyle: kotlin.Boolean, precision: Int?): String

    /**
     * Unlike the formatQuantity* methods, this can return null, so callers must handle that case.
     */
    fun formatCurrencyStrings(quantity: Int, vararg values: String?): String?

    fun runIfEnabled(function: () -> Unit): kotlin.Boolean
    /**
     * Both register and unregister report a Boolean result; callers can check it rather than
     * assume the listener was added or removed.
     */
    fun registerListener(listener: LocaleChangeListener): kotlin.Boolean

    fun unregisterListener(listener: LocaleChangeListener): kotlin.Boolean

    fun formatDecimal(value: Double): String

    fun formatQuantityIntegers(quantity: Int, vararg values: Int?): String

    fun formatQuantityStrings(quantity: Int, vararg values: String): String

    fun formatQuantityDoubles(quantity: Int, vararg values: Double?): String

    /**
     * Fraction digits and symbol default to null, so callers pass them only to set them
     * explicitly.
     */
    fun getLocalizedCurrency(value: Double, currencyStyle: kotlin.Boolean, minimumFractionDigits: Int? = null, maximumFractionDigits: Int? = null, currencySymbol: String? = null): String

    fun formatDecimalGrouped(value: Double, grouped: kotlin.Boolean): String

    fun formatDecimalRange(value: Double, currencyStyle: kotlin.Boolean, minimumFractionDigits: Int?, maximumFractionDigits: Int?): String

    fun formatCurrencyAmount(value: Double): String
    fun formatCurrencyAmountSigned(value: Double, showPlus: kotlin.Boolean): String

    /**
     * Unlike localizeKey, this can return null, so callers must handle that case.
     */
    fun localizeCurrencyKey(key: String): String?
    fun localizeCurrencyKeyWithIntegers(key: String, vararg values: Int?): String?

    fun formatLocalTime(time: LocalTime, format: String?): String?

    fun formatLocalDate(localDate: LocalDate, format: String?): String?

    fun formatLocalDateTime(localDateTime: LocalDateTime, style: String?): String?
}
