/*
 * Declares the localisation contract: read-only properties report the current market, currency,
 * language and distance unit, select methods take a new value for each, and overloaded lookups
 * turn keys or resource ids, with optional String or Int? arguments, into text. Formatting is
 * split by input type, with separate methods for Int, Double, java.util.Date and the threeten
 * LocalDate, LocalTime and LocalDateTime. The interface holds no state, so caching, threading and
 * listener lifetime are all decided by the implementation.
 */
package net.brasaro.shell.localization.manager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.localization.manager.model.Currency
import net.brasaro.shell.localization.manager.model.DistanceUnit
import net.brasaro.shell.localization.manager.model.Language
import net.brasaro.shell.localization.manager.model.Market
import net.brasaro.shell.localization.manager.model.TranslationOverride
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Exposes the current market, currency and language, and formatting that follows them. Code that
 * caches these values can register a LocalizationChangedListener to learn of changes.
 */
interface LocalizationManager {
    val market: Market
    val currency: Currency
    val cultureSettings: CultureSettings
    val locale: Locale
    val markets: Set<Market>
    val currencies: Set<Currency>
    /**
     * Language equality compares only languageCode and regionCode, so en/US with defaultLocaleCode
     * en-US and en/US with en-GB count as one element here and in availableLanguages.
     */
    val languages: Set<Language>
    val isMetric: Boolean
    val language: Language
    /**
     * SimpleDateFormat keeps mutable state while formatting, so one returned instance shared
     * across threads needs outside synchronisation; the same holds for localizedShortDateFormat
     * and getLocalizedCustomDateFormat.
     */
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
     * The Int? varargs accept null entries, and a call whose extra argument is a null literal can
     * bind only here, not to localizeKeyWithStrings.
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
     * Several formatters are declared with a nullable String result, so callers must handle null.
     */
    fun formatCurrencyStrings(quantity: Int, vararg values: String?): String?

    fun runIfEnabled(function: () -> Unit): kotlin.Boolean
    fun registerListener(listener: LocalizationChangedListener): kotlin.Boolean

    /**
     * No other method declared here removes a listener.
     */
    fun unregisterListener(listener: LocalizationChangedListener): kotlin.Boolean

    fun formatDecimal(value: Double): String

    fun formatQuantityIntegers(quantity: Int, vararg values: Int?): String

    fun formatQuantityStrings(quantity: Int, vararg values: String): String

    fun formatQuantityDoubles(quantity: Int, vararg values: Double?): String

    /**
     * Kotlin prefers overloads that need no default arguments: getLocalizedCurrency(9.5, true)
     * binds to the (value, appendSymbol) overload, one added Int? binds to the fractionDigits one,
     * and two added Int? bind to the minimum/maximum one, so this method is reached only with five
     * arguments or a named argument such as currencySymbol.
     */
    fun getLocalizedCurrency(value: Double, currencyStyle: kotlin.Boolean, minimumFractionDigits: Int? = null, maximumFractionDigits: Int? = null, currencySymbol: String? = null): String

    fun formatDecimalGrouped(value: Double, grouped: kotlin.Boolean): String

    fun formatDecimalRange(value: Double, currencyStyle: kotlin.Boolean, minimumFractionDigits: Int?, maximumFractionDigits: Int?): String

    fun formatCurrencyAmount(value: Double): String
    fun formatCurrencyAmountSigned(value: Double, showPlus: kotlin.Boolean): String

    /**
     * Unlike localizeKey, these currency lookups are nullable, so callers must handle null.
     */
    fun localizeCurrencyKey(key: String): String?
    fun localizeCurrencyKeyWithIntegers(key: String, vararg values: Int?): String?

    fun formatLocalTime(time: LocalTime, format: String?): String?

    fun formatLocalDate(localDate: LocalDate, format: String?): String?

    fun formatLocalDateTime(localDateTime: LocalDateTime, style: String?): String?

    val availableLanguages: Set<Language>
    val availableMarkets: Set<Market>
    val availableCurrencies: Set<Currency>
    val selectedLanguage: Language
    val selectedMarket: Market
    val selectedCurrency: Currency
    val selectedDistanceUnit: DistanceUnit
    val nativeLocale: Locale
    val localizedShortDateFormat: SimpleDateFormat
    val skyscannerLocale: String
    val isTwelveHoursTimeSet: kotlin.Boolean
    val currentTranslationMap: Map<String, String>

    fun selectLanguage(language: Language)

    fun selectMarket(market: Market)

    fun selectCurrency(currency: Currency)

    fun selectDistanceUnit(selectedDistanceUnit: DistanceUnit)

    fun addLocalizationChangedListener(listener: LocalizationChangedListener)

    /**
     * The listener is held weakly: it stays registered only while something else references it.
     */
    fun addLocalizationChangedWeakListener(listener: LocalizationChangedListener)

    /**
     * The translation of the key, or the key itself when there is none.
     */
    fun getLocalizedString(key: String): String

    fun getLocalizedString(resourceId: Int): String

    /**
     * A call with no params, such as getLocalizedString("k"), binds to the single-argument
     * overload rather than a vararg one, and a null literal param selects the Int? overload
     * because String varargs reject null.
     */
    fun getLocalizedString(key: String, vararg params: String): String

    fun getLocalizedString(resourceId: Int, vararg params: String): String

    fun getLocalizedString(key: String, vararg params: Int?): String

    fun getLocalizedString(resourceId: Int, vararg params: Int?): String

    fun getLocalizedCurrency(value: Double, appendSymbol: kotlin.Boolean): String

    fun getLocalizedCurrency(price: Double, isSymbolNeeded: kotlin.Boolean, fractionDigits: Int?): String

    fun getLocalizedCurrency(price: Double, isSymbolNeeded: kotlin.Boolean, minimumFractionDigits: Int?, maximumFractionDigits: Int?): String

    fun getCeilingLocalizedCurrencyAndAmount(price: Double, isSymbolNeeded: kotlin.Boolean): String

    fun getLocalizedDate(date: Date, skeleton: String): String

    fun getLocalizedDate(date: Date, resourceId: Int): String

    fun getLocalizedDistanceString(distance: Double): String

    fun getLocalizedTopicDistanceString(distance: Double): String

    /**
     * Returns a bare number, so callers needing to know whether it is in kilometres or miles must
     * get that separately.
     */
    fun getDistanceInKmOrMileBasedOnLocale(distance: Double): Double

    fun clearAvailableCache()

    /**
     * Mirrors getLocalizedString, except that resource ids have no Int? vararg form, so
     * getComplexString(id, null) does not compile.
     */
    fun getComplexString(key: String): String

    fun getComplexString(resourceId: Int): String

    fun getComplexString(key: String, vararg params: String): String

    fun getComplexString(resourceId: Int, vararg params: String): String

    fun getComplexString(key: String, vararg params: Int?): String

    fun getLocalizedCustomDateFormat(pattern: String): SimpleDateFormat

    fun getLocalizedTime(date: Date): String

    fun setTranslationOverride(translationOverride: TranslationOverride)
}
