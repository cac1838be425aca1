package net.brasaro.shell.localization.manager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.shell.localization.manager.model.TranslationOverride;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Exposes the current market, currency and language, and formatting that follows them. Code that
 * caches these values can register a LocalizationChangedListener to learn of changes.
 * <p>
 * A Java interface: its Kotlin callers use both the getter calls and the property forms.
 */
public interface LocalizationManager {
    Market getMarket();

    Currency getCurrency();

    CultureSettings getCultureSettings();

    Locale getLocale();

    Set<Market> getMarkets();

    Set<Currency> getCurrencies();

    Set<Language> getLanguages();

    boolean isMetric();

    Language getLanguage();

    SimpleDateFormat getDateFormat();

    String getDateFormatPattern();

    DistanceUnit getDistanceUnit();

    String getGroupingSeparator();

    String getDecimalSeparator();

    /**
     * Looks up the translation of the given {@code key} for the configured {@link #getLocale()}.
     */
    String localizeKey(String key);

    /**
     * The values are nullable, so a caller may pass null entries.
     */
    String localizeKeyWithIntegers(String key, Integer... values);

    String localizeKeyWithStrings(String key, String... values);

    /**
     * Formats the specified {@code value} according to the {@link #getLocale()} but using the
     * currency style.
     *
     * @param value the value to format
     */
    String formatCurrencyInteger(int value);

    String formatInteger(int value);

    String formatDate(Date date);

    String formatDateStyle(Date date, int style);

    String formatDecimalPrecision(double value, boolean currencyStyle, Integer precision);

    /**
     * Unlike the formatQuantity* methods, this can return null, so callers must handle that case.
     */
    String formatCurrencyStrings(int quantity, String... values);

    boolean runIfEnabled(Function0<Unit> function);

    /**
     * Both register and unregister report a Boolean result; callers can check it rather than
     * assume the listener was added or removed.
     */
    boolean registerListener(LocalizationChangedListener listener);

    boolean unregisterListener(LocalizationChangedListener listener);

    String formatDecimal(double value);

    String formatQuantityIntegers(int quantity, Integer... values);

    String formatQuantityStrings(int quantity, String... values);

    String formatQuantityDoubles(int quantity, Double... values);

    /**
     * Fraction digits and symbol may be null, so callers pass them only to set them explicitly.
     */
    String getLocalizedCurrency(double value, boolean currencyStyle, Integer minimumFractionDigits,
            Integer maximumFractionDigits, String currencySymbol);

    String formatDecimalGrouped(double value, boolean grouped);

    String formatDecimalRange(double value, boolean currencyStyle, Integer minimumFractionDigits,
            Integer maximumFractionDigits);

    String formatCurrencyAmount(double value);

    String formatCurrencyAmountSigned(double value, boolean showPlus);

    /**
     * Unlike localizeKey, this can return null, so callers must handle that case.
     */
    String localizeCurrencyKey(String key);

    String localizeCurrencyKeyWithIntegers(String key, Integer... values);

    String formatLocalTime(LocalTime time, String format);

    String formatLocalDate(LocalDate localDate, String format);

    String formatLocalDateTime(LocalDateTime localDateTime, String style);

    Set<Language> getAvailableLanguages();

    Set<Market> getAvailableMarkets();

    Set<Currency> getAvailableCurrencies();

    Language getSelectedLanguage();

    Market getSelectedMarket();

    Currency getSelectedCurrency();

    DistanceUnit getSelectedDistanceUnit();

    void selectLanguage(Language language);

    void selectMarket(Market market);

    void selectCurrency(Currency currency);

    void selectDistanceUnit(DistanceUnit selectedDistanceUnit);

    void addLocalizationChangedListener(LocalizationChangedListener listener);

    /**
     * The listener is held weakly: it stays registered only while something else references it.
     */
    void addLocalizationChangedWeakListener(LocalizationChangedListener listener);

    /**
     * The translation of the key, or the key itself when there is none.
     */
    String getLocalizedString(String key);

    String getLocalizedString(int resourceId);

    String getLocalizedString(String key, String... params);

    String getLocalizedString(int resourceId, String... params);

    String getLocalizedString(String key, Integer... params);

    String getLocalizedString(int resourceId, Integer... params);

    String getLocalizedCurrency(double value, boolean appendSymbol);

    String getLocalizedCurrency(double price, boolean isSymbolNeeded, Integer fractionDigits);

    String getLocalizedCurrency(double price, boolean isSymbolNeeded, Integer minimumFractionDigits,
            Integer maximumFractionDigits);

    String getCeilingLocalizedCurrencyAndAmount(double price, boolean isSymbolNeeded);

    String getLocalizedDate(Date date, String skeleton);

    String getLocalizedDate(Date date, int resourceId);

    String getLocalizedDistanceString(double distance);

    String getLocalizedTopicDistanceString(double distance);

    double getDistanceInKmOrMileBasedOnLocale(double distance);

    void clearAvailableCache();

    String getComplexString(String key);

    String getComplexString(int resourceId);

    String getComplexString(String key, String... params);

    String getComplexString(int resourceId, String... params);

    String getComplexString(String key, Integer... params);

    Locale getNativeLocale();

    SimpleDateFormat getLocalizedShortDateFormat();

    SimpleDateFormat getLocalizedCustomDateFormat(String pattern);

    String getSkyscannerLocale();

    String getLocalizedTime(Date date);

    boolean isTwelveHoursTimeSet();

    void setTranslationOverride(TranslationOverride translationOverride);

    Map<String, String> getCurrentTranslationMap();
}
