/*
 * Holds the current language, market, currency and distance unit selection and turns it into
 * localized strings, numbers, currency amounts, distances and dates. The constructor builds a set
 * of locale codes from the platform's available locales, then applies the provider's initial
 * configuration through selectCultureInfo, which every select method also goes through. Each
 * accepted selection passes through setupLocale, which reloads translations and patterns from the
 * provider, picks the java.util.Locale used by the formatters, and starts a background refresh of
 * translations. Registered listeners are notified after later changes, and the formatting methods
 * read the shared localeInfo, translationMap, localizedPattern and nativeLocale fields that setup
 * fills.
 */
package net.brasaro.shell.localization.manager;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.LocaleInfo;
import net.brasaro.shell.localization.manager.model.LocaleInfoBuilder;
import net.brasaro.shell.localization.manager.model.LocalizedPattern;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.shell.localization.manager.model.TranslationOverride;
import net.brasaro.shell.localization.provider.LocaleValidator;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;
import net.brasaro.shell.localization.provider.SetProvider;
import net.brasaro.shell.localization.provider.ValidLocaleFinderImpl;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.FormatStyle;

import rx.functions.Func2;

public class LocalizationManagerImpl implements LocalizationManager {

    private static final String TAG = "LocalizationManagerImpl";
    /**
     * Lower-case codes such as "en", "en-gb" or a bare country, filled once in the constructor;
     * the validator in setupNativeLocale checks candidate codes against this set.
     */
    private final Set<String> supportedLocales = new HashSet<>();
    private final LocalizationDataProvider localizationDataProvider;
    /**
     * Strong listener set; the add, register, unregister and fire methods all hold the instance
     * lock while touching it.
     */
    private final Set<LocalizationChangedListener> localizationChangedListeners = new HashSet<>();
    /**
     * Keys are held weakly, so a listener added here can be collected once nothing else refers to
     * it; the values are never read and are stored as null.
     */
    private final WeakHashMap<LocalizationChangedListener, Object> localizationChangedWeakListeners = new WeakHashMap<>();
    /**
     * Translations for the current language and market; while null, string lookups fall back to
     * the key and runIfEnabled skips its function.
     */
    private Map<String, String> translationMap;
    /**
     * Consulted only while its locale matches the selected language's default locale code; see
     * getTranslation.
     */
    private TranslationOverride translationOverride;
    /**
     * False until the first selectCultureInfo call, which installs its argument directly instead
     * of comparing it with a previous selection.
     */
    private boolean isInitialized;
    private LocaleInfo localeInfo;
    /**
     * Read once from the provider and passed to LocaleInfo.createChanged on every market change.
     */
    private boolean updateDistanceUnitOnMarketChange;
    /**
     * Locale for every number, date and MessageFormat output; assigned only by setupNativeLocale.
     */
    private Locale nativeLocale;
    private LocalizedPattern localizedPattern;
    /**
     * Maps a locale and a skeleton such as "Hm" to a concrete date pattern; the package-private
     * constructor accepts another implementation in place of the platform call.
     */
    private final Func2<Locale, String, String> bestDateTimeProvider;

    /**
     * The default provider calls android.text.format.DateFormat.getBestDateTimePattern, which
     * needs API level 18, hence the TargetApi annotation.
     */
    public LocalizationManagerImpl(LocalizationDataProvider dataProvider) {
        this(dataProvider, new Func2<Locale, String, String>() {
            @TargetApi(18)
            @Override
            public String call(Locale locale, String template) {
                return DateFormat.getBestDateTimePattern(locale, template);
            }
        });
    }

    LocalizationManagerImpl(LocalizationDataProvider dataProvider, Func2<Locale, String, String> bestDateTimeProvider) {
        this.localizationDataProvider = dataProvider;
        // Fields are set before the locale scan and the first selection because selectCultureInfo,
        // via setupLocale and setupNativeLocale, reads supportedLocales and the provider.
        this.updateDistanceUnitOnMarketChange = dataProvider.isUpdateDistanceUnitOnMarketChange();
        this.bestDateTimeProvider = bestDateTimeProvider;

        // Each available locale adds its language, its language-country pair and, when it has a
        // variant, a language-variant pair. Every occurrence of in, ji and iw inside the language
        // string is rewritten to id, yi and he.
        for (Locale locale : Locale.getAvailableLocales()) {
            String language = null;
            String country = null;
            if (locale.getLanguage() != null) {
                language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
                language = language.replace("in", "id");
                language = language.replace("ji", "yi");
                language = language.replace("iw", "he");
                // Empty parts become null so fillSupportedLocales can leave them out.
                if (language.equals("")) {
                    language = null;
                }
            }
            if (locale.getCountry() != null) {
                country = locale.getCountry().toLowerCase(Locale.ENGLISH);
                if (country.equals("")) {
                    country = null;
                }
            }
            fillSupportedLocales(language, country);
            // The variant takes the country slot, so a locale with language "th", country "TH" and
            // variant "TH" adds both "th-th" entries, which collapse into one.
            if (!(locale.getVariant() == null || locale.getVariant().equals(""))) {
                String variant = null;
                if (locale.getVariant() != null) {
                    variant = locale.getVariant().toLowerCase(Locale.ENGLISH);
                    if (variant.equals("")) {
                        variant = null;
                    }
                }
                fillSupportedLocales(language, variant);
            }
        }
        // Runs while isInitialized is false, so the initial config is installed without change
        // detection or listener calls.
        selectCultureInfo(dataProvider.getInitialConfig());
    }

    /**
     * Joins whichever parts are present: ("en","gb") gives "en-gb", ("en",null) gives "en",
     * (null,"gb") gives "gb", and nothing is added when both are null; repeats collapse because
     * the target is a set.
     */
    private void fillSupportedLocales(String language, String country) {
        if (country == null) {
            if (language != null) {
                this.supportedLocales.add(String.format("%s", language));
            }
        } else if (language == null) {
            this.supportedLocales.add(String.format("%s", country));
        } else {
            this.supportedLocales.add(String.format("%s-%s", language, country));
        }
    }

    @Override
    public Set<Language> getAvailableLanguages() {
        // Null when the provider has no language set provider; otherwise the provider's set for
        // the current language and market.
        return this.getSetByLocale(getSelectedLanguage(), getSelectedMarket(), localizationDataProvider.getLanguageSetProvider());
    }

    @Override
    public Set<Market> getAvailableMarkets() {
        return this.getSetByLocale(getSelectedLanguage(), getSelectedMarket(), localizationDataProvider.getMarketSetProvider());
    }

    @Override
    public Set<Currency> getAvailableCurrencies() {
        return this.getSetByLocale(getSelectedLanguage(), getSelectedMarket(), localizationDataProvider.getCurrencySetProvider());
    }

    @Override
    public Language getSelectedLanguage() {
        // localeInfo is assigned by the constructor's first selection, which throws on an invalid
        // config, so a constructed instance has a selection to read.
        return localeInfo.getLanguage();
    }

    @Override
    public Market getSelectedMarket() {
        return localeInfo.getMarket();
    }

    @Override
    public Currency getSelectedCurrency() {
        return localeInfo.getCurrency();
    }

    @Override
    public DistanceUnit getSelectedDistanceUnit() {
        return localeInfo.getDistanceUnit();
    }

    @Override
    public void selectLanguage(Language language) {
        // The changed copy goes through the same validation, matching and change detection as
        // every other selection.
        selectCultureInfo(localeInfo.createChanged(language));
    }

    @Override
    public void selectMarket(Market market) {
        // The provider's flag is passed on so createChanged can decide whether the distance unit
        // follows the new market.
        selectCultureInfo(localeInfo.createChanged(market, updateDistanceUnitOnMarketChange));
    }

    @Override
    public void selectCurrency(Currency currency) {
        selectCultureInfo(localeInfo.createChanged(currency));
    }

    @Override
    public void selectDistanceUnit(DistanceUnit selectedDistanceUnit) {
        selectCultureInfo(localeInfo.createChanged(selectedDistanceUnit));
    }

    @Override
    public synchronized void addLocalizationChangedListener(LocalizationChangedListener listener) {
        localizationChangedListeners.add(listener);
    }

    @Override
    public synchronized void addLocalizationChangedWeakListener(LocalizationChangedListener listener) {
        // The map serves as a weak set; only its keys matter.
        localizationChangedWeakListeners.put(listener, null);
    }

    @Override
    public String getLocalizedString(String key) {
        // Falls back to the raw key, with an error log, when no translations are loaded, the key
        // is absent, or the effective translation (override included) is null or empty; on success
        // getTranslation runs a second time for the result.
        if (translationMap == null
                || !translationMap.containsKey(key)
                || TextUtils.isEmpty(getTranslation(key))) {
            Log.e(TAG, String.format("Text key (%s) was not found in translation dictionary.", key));
            return key;
        }

        return getTranslation(key);
    }

    @Override
    public String getLocalizedString(int resourceId) {
        // The provider maps the resource id to a text key, which is then looked up like any other
        // key.
        return getLocalizedString(localizationDataProvider.getStringFromResourceId(resourceId));
    }

    @Override
    public String getLocalizedString(String key, String... params) {
        if (translationMap == null
                || !translationMap.containsKey(key)
                || TextUtils.isEmpty(getTranslation(key))) {
            Log.e(TAG, String.format("Text key (%s) was not found in translation dictionary.", key));
            // On a miss the key is returned with each non-null parameter appended without
            // separators, e.g. key "a" with params "1" and "2" gives "a12".
            StringBuilder builder = new StringBuilder(key);
            if (params != null) {
                for (String param : params) {
                    if (param != null) {
                        builder.append(param.toString());
                    }
                }
            }
            return builder.toString();
        }
        // Single quotes are doubled because MessageFormat reads a lone quote as the start of
        // quoted text; without it "don't {0}" would print "dont {0}" with the placeholder left
        // unreplaced.
        MessageFormat format = new MessageFormat(duplicateSingleQuotes(getTranslation(key)), nativeLocale);
        return format.format(params);
    }

    @Override
    public String getLocalizedString(int resourceId, String... params) {
        return getLocalizedString(localizationDataProvider.getStringFromResourceId(resourceId), params);
    }

    @Override
    public String getLocalizedString(String key, Integer... params) {
        // The integers are formatted with nativeLocale first so the String overload does the
        // lookup; with no integers an empty String array is passed on.
        if (params.length > 0) {
            return getLocalizedString(key, convertIntegerArrayToStringArray(params));
        }
        return getLocalizedString(key, new String[0]);
    }

    @Override
    public String getLocalizedString(int resourceId, Integer... params) {
        return getLocalizedString(localizationDataProvider.getStringFromResourceId(resourceId), params);
    }

    @Override
    public String getLocalizedCurrency(double value, boolean appendSymbol) {
        return getLocalizedCurrency(value, appendSymbol, null);
    }

    @Override
    public String getLocalizedCurrency(double price, boolean isSymbolNeeded, Integer fractionDigits) {
        return getLocalizedCurrency(price, isSymbolNeeded, fractionDigits, null);
    }

    @Override
    public String getLocalizedCurrency(double price, boolean isSymbolNeeded, Integer minimumFractionDigits,
                                       Integer maximumFractionDigits) {
        // Shared by the shorter overloads, which pass null for the fraction limits they omit.
        Currency currency = localeInfo.getCurrency();
        if (currency == null) {
            Log.e(TAG, "Currency was not found for current locale.");
            // Without a currency the plain "%f" output has six fraction digits, e.g. 12.5 gives
            // "12.500000" under an English locale.
            return String.format(nativeLocale, "%f", price);
        }

        // formatAmount takes the maximum before the minimum, so the two limits are swapped
        // relative to this method's parameter order.
        return currency.formatAmount(price, isSymbolNeeded, maximumFractionDigits, minimumFractionDigits, nativeLocale);
    }

    @Override
    public String getCeilingLocalizedCurrencyAndAmount(double price, boolean isSymbolNeeded) {
        Currency currency = localeInfo.getCurrency();
        if (currency == null) {
            Log.e(TAG, "Currency was not found for current locale.");
            // Rounds up before formatting, so 12.01 gives "13", while -12.7 gives "-12" because
            // the ceiling of a negative value moves toward zero.
            return String.format(nativeLocale, "%.0f", Math.ceil(price));
        }

        return currency.formatAmountSimple(Math.ceil(price), isSymbolNeeded, 0, nativeLocale);
    }

    @Override
    @TargetApi(18)
    public String getLocalizedDate(Date date, String skeleton) {
        // The skeleton becomes the best pattern for nativeLocale, and the formatter is fixed to
        // UTC, so a Date is shown by its UTC fields regardless of the device time zone.
        SimpleDateFormat df = new SimpleDateFormat(bestDateTimeProvider.call(nativeLocale, skeleton), nativeLocale);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(date);
    }

    @Override
    public String getLocalizedDate(Date date, int resourceId) {
        return getLocalizedDate(date, localizationDataProvider.getStringFromResourceId(resourceId));
    }

    @Override
    public String getLocalizedDistanceString(double distance) {
        // The input is in metres: dividing by 1000 gives kilometres, and for miles the result is
        // scaled by 0.621371192, e.g. 1609.344 gives about 1.0 mile; distanceInMeters holds this
        // km or mile value.
        boolean isKmUnit = getSelectedDistanceUnit() == DistanceUnit.KM;
        double distanceInMeters = distance / 1000;
        distanceInMeters *= isKmUnit ? 1.0 : 0.621371192;
        // The singular pattern is used only within 0.00001 of exactly one unit, so 1000 m picks
        // the km pattern while 1040 m picks the kms pattern although both print as "1.0".
        boolean isSingleDistance = Math.abs(distanceInMeters - 1.0) < 0.00001;

        // The value is preformatted to one decimal with nativeLocale, so MessageFormat receives a
        // string and applies no number format of its own.
        Object[] formatArguments = new Object[]{formatDouble(distanceInMeters)};
        if (isKmUnit) {
            if (isSingleDistance) {
                return new MessageFormat(localizedPattern.getKmFormat(), nativeLocale).format(formatArguments);
            } else {
                return new MessageFormat(localizedPattern.getKmsFormat(), nativeLocale).format(formatArguments);
            }
        } else {
            if (isSingleDistance) {
                return new MessageFormat(localizedPattern.getMileFormat(), nativeLocale).format(formatArguments);
            } else {
                return new MessageFormat(localizedPattern.getMilesFormat(), nativeLocale).format(formatArguments);
            }
        }
    }

    @Override
    public String getLocalizedTopicDistanceString(double distance) {
        // Thresholds use the converted value but the short messages use the original metres: below
        // 100 m in km mode the metres are truncated, and below 0.1 mile (about 160.9 m) the metres
        // become feet at 3.28084 each, e.g. 100 m gives 328 feet; above 99 units, e.g. 100000 m in
        // km mode, the far-away text is returned.
        double distanceInKmOrMile = getDistanceInKmOrMileBasedOnLocale(distance);

        if (distanceInKmOrMile < 0.1) {
            // Small distances under 0.1 km or 0.1 miles
            return getSelectedDistanceUnit() == DistanceUnit.KM
                    ? getLocalizedString(R.string.topic_distancemeters, (int) distance)
                    : getLocalizedString(R.string.topic_distancefeet, (int) (distance * 3.28084));
        } else if (distanceInKmOrMile > 99) {
            // Long distances greater than 99 km or 99 miles
            return getLocalizedString(R.string.topic_faraway);
        } else {
            // General case
            return getLocalizedDistanceString(distance);
        }
    }

    @Override
    public double getDistanceInKmOrMileBasedOnLocale(double distance) {
        boolean isKmUnit = getSelectedDistanceUnit() == DistanceUnit.KM;
        // Same metre to kilometre or mile conversion as getLocalizedDistanceString, without
        // rounding.
        double distanceInMeters = distance / 1000;
        return distanceInMeters * (isKmUnit ? 1.0 : 0.621371192);
    }

    @Override
    public void clearAvailableCache() {
        localizationDataProvider.clearAvailableCache();
    }

    @Override
    public String getComplexString(String key) {
        // Unlike getLocalizedString there is no fallback to the key: the result is whatever
        // getTranslation returns, null for an unknown key.
        return getTranslation(key);
    }

    @Override
    public String getComplexString(int resourceId) {
        return getTranslation(localizationDataProvider.getStringFromResourceId(resourceId));
    }

    @Override
    public String getComplexString(String key, String... params) {
        // The key itself serves as the MessageFormat pattern rather than being looked up; a null
        // key becomes an empty pattern and formats to "", and quotes are doubled as in
        // getLocalizedString.
        String excapedKey;
        if (key == null) {
            excapedKey = "";
        } else {
            excapedKey = duplicateSingleQuotes(key);
        }

        MessageFormat format = new MessageFormat(excapedKey, nativeLocale);
        return format.format(params);
    }

    @Override
    public String getComplexString(int resourceId, String... params) {
        return getComplexString(localizationDataProvider.getStringFromResourceId(resourceId), params);
    }

    @Override
    public String getComplexString(String key, Integer... params) {
        // Integers are formatted with nativeLocale first, matching the getLocalizedString Integer
        // overload.
        if (params.length > 0) {
            return getComplexString(key, convertIntegerArrayToStringArray(params));
        }
        return getComplexString(key, new String[0]);
    }

    /**
     * Used by the three getAvailable methods; a missing provider yields null rather than an empty
     * set.
     */
    private <T> Set<T> getSetByLocale(Language language, Market market, SetProvider<T> setProvider) {
        if (setProvider == null) {
            return null;
        }

        return setProvider.provideSet(language, market);
    }

    /**
     * Each Integer goes through "%d" with nativeLocale, so digits follow that locale's zero digit,
     * and a null element becomes the text "null".
     */
    private String[] convertIntegerArrayToStringArray(Integer[] params) {
        String[] arr = new String[params.length];
        for (int i = 0; i < params.length; i++) {
            arr[i] = formatInteger(params[i]);
        }
        return arr;
    }

    private String formatDouble(Double d) {
        // One fraction digit with the locale's decimal separator, e.g. 1.25 under a German locale
        // gives "1,3".
        return String.format(nativeLocale, "%.1f", d);
    }

    private String formatInteger(Integer i) {
        return String.format(nativeLocale, "%d", i);
    }

    /**
     * Try to find compatible item in the provided set
     */
    private <T> T getLocaleWiseItem(Language language, Market market, T item, SetProvider<T> provider)
            throws IllegalArgumentException {

        // Returns the set's element equal to the requested item, so the provider's own instance
        // replaces the one passed in; null when there is no provider, no item or no equal element.
        if (provider == null) {
            return null;
        }

        if (item == null) {
            return null;
        }

        for (T obj : provider.provideSet(language, market)) {
            if (item.equals(obj)) {
                return obj;
            }
        }

        return null;
    }

    /**
     * The instance lock is held while listeners run, so registration from another thread waits
     * until all have been called; strong listeners are called before weak ones, each set in hash
     * order.
     */
    private synchronized void fireChangedEvents() {
        for (LocalizationChangedListener listener : localizationChangedListeners) {
            if (listener == null) {
                continue;
            }

            listener.onLocalizationChanged();
        }

        // Entries whose listeners were collected are dropped from keySet, so only reachable weak
        // listeners are called.
        for (LocalizationChangedListener listener : localizationChangedWeakListeners.keySet()) {
            if (listener == null) {
                continue;
            }

            listener.onLocalizationChanged();
        }
    }

    private void setupNativeLocale(Language language, Market market) {
        // The finder receives this fallback together with the language, market and provider and
        // returns a code or null.
        String startingLocale = "en-GB"; // fall-back
        String locale = new ValidLocaleFinderImpl(language, market, startingLocale,
                localizationDataProvider, new LocaleValidator() {
            @Override
            public boolean isValidLocale(String locale) {
                // Candidates are lower-cased because supportedLocales holds lower-case codes, so
                // "en-GB" matches "en-gb".
                return supportedLocales.contains(locale.toLowerCase(Locale.ENGLISH));
            }
        }).getValidLocale();
        if (locale != null) {
            // "en-GB" gives Locale("en","GB") and "pt_BR" gives Locale("pt","BR"); parts after the
            // second are ignored.
            String[] nameArray = getLanguageAndMarket(locale);
            if (nameArray != null && nameArray.length >= 2) {
                nativeLocale = new Locale(nameArray[0], nameArray[1]);
            } else if (nameArray != null && nameArray.length >= 1) {
                nativeLocale = new Locale(nameArray[0]);
            } else {
                // locale code could not be split
                Log.e(TAG, String.format("Locale code (%s) could not be parsed", locale));
                nativeLocale = Locale.getDefault();
            }
        } else {
            // no valid locale found, fall back to the device default
            Log.e(TAG, "Locale code was null => use default locale");
            nativeLocale = Locale.getDefault();
        }
    }

    private void selectCultureInfo(LocaleInfo localeInfo) {
        // An invalid selection is rejected before any state changes; during construction this
        // exception aborts creation of the instance.
        if (!localeInfo.isValid()) {
            throw new IllegalArgumentException("Locale must not be null and valid.");
        }

        // First time setup by itself, then react changes.
        if (!isInitialized) {
            // The first selection is stored as given, the provider is told with true as the second
            // argument, and no listener is fired.
            setupLocale(localeInfo);
            isInitialized = true;

            // first time recreate
            localizationDataProvider.onCultureChanged(localeInfo, true);
            return;
        }

        Language language = localeInfo.getLanguage();
        Market market = localeInfo.getMarket();
        // The incoming currency gets the Euro adjustment before comparison, so an unchanged
        // selection compares adjusted currency with the stored adjusted currency.
        Currency currency = modifyCurrencyAccordingToMarketAndLanguage(localeInfo.getCurrency(),
                market.getCode(), language.getLanguageCode());
        DistanceUnit distanceUnit = localeInfo.getDistanceUnit();
        // The builder starts from the requested values, and the branch below may replace each with
        // the provider's matching instance.
        LocaleInfoBuilder builder = new LocaleInfoBuilder()
                .setCurrency(currency)
                .setDistanceUnit(distanceUnit)
                .setLanguage(language)
                .setMarket(market);

        boolean changed = false;

        // check for other validations and updates
        if ((!language.equals(getSelectedLanguage())) || (!market.equals(getSelectedMarket()))) {
            // find best LanguageItem if possible
            Language actualLanguage = getLocaleWiseItem(language, market
                    , language, localizationDataProvider.getLanguageSetProvider());
            if (actualLanguage != null) {
                builder.setLanguage(actualLanguage);
            } else {
                Log.e(TAG, String.format("Language (%s) was not found.", language.getLanguageCode()));
            }

            // find best market if possible

            Market actualMarket = getLocaleWiseItem(language, market
                    , market, localizationDataProvider.getMarketSetProvider());
            if (actualMarket != null) {
                builder.setMarket(actualMarket);
            } else {
                Log.e(TAG, String.format("Market (%s) was not found.", market.getCode()));
            }

            // find best currency if possible
            Currency actualCurrency = getLocaleWiseItem(language, market
                    , currency, localizationDataProvider.getCurrencySetProvider());
            if (actualCurrency != null) {
                builder.setCurrency(modifyCurrencyAccordingToMarketAndLanguage(actualCurrency,
                        (actualMarket != null ? actualMarket : market).getCode(),
                        (actualLanguage == null ? language : actualLanguage).getLanguageCode()));
            } else {
                Log.e(TAG, String.format("Currency (%s) was not found.", currency.getCode()));
            }

            // A language or market difference counts as a change even when every lookup failed.
            changed = true;
        } else {
            // Other ones as currency or distance is changed.
            if ((!currency.equals(getSelectedCurrency())) || (!distanceUnit.equals(getSelectedDistanceUnit()))) {
                changed = true;
            }
        }

        // If nothing changed then return
        if (!changed) {
            return;
        }

        // Assigns the built selection to the parameter; setupLocale then stores it in the field.
        localeInfo = builder.build();

        setupLocale(localeInfo);

        // inform everybody about culture changed
        localizationDataProvider.onCultureChanged(localeInfo, false);
        fireChangedEvents();
    }

    private Currency modifyCurrencyAccordingToMarketAndLanguage(Currency currency, String selectedMarketCode, String languageCode) {
        // Only EUR is adjusted; any other code, a null code, or a missing market or language code
        // returns the currency unchanged.
        if (currency.getCode() == null || !currency.getCode().equals("EUR")) {
            return currency;
        }

        if (selectedMarketCode == null) {
            return currency;
        }

        if (languageCode == null) {
            return currency;
        }

        // For Euro currency we have to modify space depending on the custom rules
        // space = true is default value and all exceptions we've handled here
        if ((languageCode.equals("nl") || languageCode.equals("en") || languageCode.equals("de") || languageCode.equals("tr") || languageCode.equals("el") || selectedMarketCode.equals("LV")) && !selectedMarketCode.equals("GR") && !selectedMarketCode.equals("DE")) {
            currency = new Currency(
                    currency.getCode(),
                    currency.getSymbol(),
                    currency.getThousandsSeparator(),
                    currency.getDecimalSeparator(),
                    true,
                    false,
                    currency.getDecimalDigits(),
                    currency.getName()
            );
        }

        // For euro currency we have to modify decimal separator depending on custom rules
        // decimal separator ="," is default value and all exceptions we've handled here
        if ((languageCode.equals("en") || languageCode.equals("de") || languageCode.equals("tr") || languageCode.equals("el")) && !selectedMarketCode.equals("DE") && !selectedMarketCode.equals("AT") && !selectedMarketCode.equals("GR")) {
            currency = new Currency(
                    currency.getCode(),
                    currency.getSymbol(),
                    currency.getThousandsSeparator(),
                    ".",
                    currency.isSymbolOnLeft(),
                    currency.isSpaceBetweenAmountAndSymbol(),
                    currency.getDecimalDigits(),
                    currency.getName()
            );
        }

        return currency;
    }

    private void setupLocale(LocaleInfo localeInfo) {
        // The selection is stored first, then translations and patterns are loaded, then
        // nativeLocale is chosen, and last the background refresh starts with the same language,
        // market and currency.
        this.localeInfo = localeInfo;
        this.translationMap = localizationDataProvider.getTranslationMap(localeInfo.getLanguage(), localeInfo.getMarket());
        localizedPattern = localizationDataProvider.getDatePattern(localeInfo.getLanguage(), localeInfo.getMarket());
        setupNativeLocale(localeInfo.getLanguage(), localeInfo.getMarket());
        updateTranslationIfNeeded(localeInfo.getLanguage(), localeInfo.getMarket(), localeInfo.getCurrency());
    }

    public String[] getLanguageAndMarket(String localeName) {
        // '_' becomes '-' before splitting so both separator styles work; a name with neither
        // yields a single element.
        return localeName.replace('_', '-').split("-");
    }

    private void updateTranslationIfNeeded(final Language language
            , final Market market
            , final Currency currency) {
        // Each setup starts a new thread that asks the provider to refresh; the completion
        // callback returns early when the selection has moved to another language or market, since
        // the fresh map would belong to the earlier one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                localizationDataProvider.updateTranslationIfNeeded(language, market, currency, new UpdateCallback() {
                    @Override
                    public void finished() {
                        if (!language.equals(localeInfo.getLanguage()) || !market.equals(localeInfo.getMarket())) {
                            return;
                        }
                        // Reloads the map, tells the provider with true, resolves the native
                        // locale again and notifies all listeners.
                        translationMap = localizationDataProvider.getTranslationMap(language, market);
                        // reinforce new value on the UI
                        localizationDataProvider.onCultureChanged(localeInfo, true);
                        setupNativeLocale(localeInfo.getLanguage(), localeInfo.getMarket());
                        fireChangedEvents();
                    }
                });
            }
        }).start();
    }

    @Override
    public Locale getNativeLocale() {
        return nativeLocale;
    }

    @Override
    public SimpleDateFormat getLocalizedShortDateFormat() {
        // The provider's MMMd pattern, with the same fallback as getLocalizedCustomDateFormat.
        return getLocalizedCustomDateFormat(localizedPattern.getMMMdFormat());
    }

    @Override
    public SimpleDateFormat getLocalizedCustomDateFormat(String pattern) {
        // A null or invalid pattern makes the constructor throw, and the fallback "EEE, d MMM" in
        // the same locale is returned instead.
        try {
            return new SimpleDateFormat(pattern, getNativeLocale());
        } catch (Exception e) {
            return new SimpleDateFormat("EEE, d MMM", getNativeLocale());
        }
    }

    @Override
    public String getSkyscannerLocale() {
        // The code mapping for the selected language and market is left entirely to the provider.
        return localizationDataProvider.mapToSkyscannerLocaleCode(getSelectedLanguage(), getSelectedMarket());
    }

    @Override
    public String getLocalizedTime(Date date) {
        // "hm" gives a twelve-hour and "Hm" a twenty-four-hour pattern, formatted in UTC like
        // getLocalizedDate.
        return getLocalizedDate(date, localizationDataProvider.isTwelveHoursTimeSet() ? "hm" : "Hm");
    }

    @Override
    public boolean isTwelveHoursTimeSet() {
        return localizationDataProvider.isTwelveHoursTimeSet();
    }

    @Override
    public void setTranslationOverride(TranslationOverride translationOverride) {
        // Setting null turns overrides off; getTranslation checks the override on each lookup.
        this.translationOverride = translationOverride;
    }

    @Override
    public Map<String, String> getCurrentTranslationMap() {
        // Returns the map reference held now; a later reload assigns a new reference to the field.
        return translationMap;
    }

    @Override
    public Market getMarket() {
        return getSelectedMarket();
    }

    @Override
    public Currency getCurrency() {
        return getSelectedCurrency();
    }

    @Override
    public Language getLanguage() {
        return getSelectedLanguage();
    }

    @Override
    public DistanceUnit getDistanceUnit() {
        return getSelectedDistanceUnit();
    }

    @Override
    public Locale getLocale() {
        return getNativeLocale();
    }

    @Override
    public Set<Market> getMarkets() {
        return getAvailableMarkets();
    }

    @Override
    public Set<Currency> getCurrencies() {
        return getAvailableCurrencies();
    }

    @Override
    public Set<Language> getLanguages() {
        return getAvailableLanguages();
    }

    @Override
    public boolean isMetric() {
        return getSelectedDistanceUnit() == DistanceUnit.KM;
    }

    /**
     * The selection as codes: market code, locale code (as for services, e.g. "en-GB") and
     * currency code.
     */
    @Override
    public CultureSettings getCultureSettings() {
        return new CultureSettings(getSelectedMarket().getCode(), getSkyscannerLocale(), getSelectedCurrency().getCode());
    }

    @Override
    public SimpleDateFormat getDateFormat() {
        return getLocalizedCustomDateFormat(getDateFormatPattern());
    }

    @Override
    public String getDateFormatPattern() {
        return localizedPattern.getMMMdFormat();
    }

    @Override
    public String getGroupingSeparator() {
        // Separators come from Java's locale data for nativeLocale, not from the selected
        // Currency, so they can differ from currency output after the Euro rules.
        return String.valueOf(new DecimalFormatSymbols(nativeLocale).getGroupingSeparator());
    }

    @Override
    public String getDecimalSeparator() {
        return String.valueOf(new DecimalFormatSymbols(nativeLocale).getDecimalSeparator());
    }

    @Override
    public String localizeKey(String key) {
        return getLocalizedString(key);
    }

    @Override
    public String localizeKeyWithIntegers(String key, Integer... values) {
        return getLocalizedString(key, values);
    }

    @Override
    public String localizeKeyWithStrings(String key, String... values) {
        return getLocalizedString(key, values);
    }

    /**
     * Whole amount with the currency symbol, e.g. "£1,200".
     */
    @Override
    public String formatCurrencyInteger(int value) {
        // Both fraction limits are 0, so 1200 is shown with no decimals.
        return getLocalizedCurrency(value, true, 0, 0);
    }

    @Override
    public String formatInteger(int value) {
        // Groups digits by nativeLocale, e.g. 1200 gives "1,200" in English and "1.200" in German.
        return NumberFormat.getIntegerInstance(nativeLocale).format(value);
    }

    @Override
    public String formatDate(Date date) {
        return formatDateStyle(date, java.text.DateFormat.DEFAULT);
    }

    @Override
    public String formatDateStyle(Date date, int style) {
        // The style is one of the java.text.DateFormat constants such as SHORT or LONG; the device
        // time zone applies, unlike getLocalizedDate.
        return java.text.DateFormat.getDateInstance(style, nativeLocale).format(date);
    }

    @Override
    public String formatDecimalPrecision(double value, boolean currencyStyle, Integer precision) {
        // The same value is used as minimum and maximum, so 2 gives exactly two fraction digits
        // and null keeps the format's defaults.
        return formatDecimalRange(value, currencyStyle, precision, precision);
    }

    /**
     * Resource id and arguments, as for {@link #getLocalizedString(int, String...)}; null when the
     * resource id maps to no key.
     */
    @Override
    public String formatCurrencyStrings(int quantity, String... values) {
        // quantity is passed to the provider as a resource id, and null is returned when it maps
        // to no key.
        String key = localizationDataProvider.getStringFromResourceId(quantity);
        return key == null ? null : getLocalizedString(key, values);
    }

    /**
     * Runs the function when translations are loaded; returns whether it ran.
     */
    @Override
    public boolean runIfEnabled(Function0<Unit> function) {
        // A null translationMap means no translations are loaded, so the function is skipped and
        // false returned.
        if (translationMap == null) {
            return false;
        }
        function.invoke();
        return true;
    }

    @Override
    public synchronized boolean registerListener(LocalizationChangedListener listener) {
        // Returns the set's result, so registering a listener already present returns false.
        return localizationChangedListeners.add(listener);
    }

    @Override
    public synchronized boolean unregisterListener(LocalizationChangedListener listener) {
        return localizationChangedListeners.remove(listener);
    }

    @Override
    public String formatDecimal(double value) {
        // The default number format of the locale, which keeps at most three fraction digits.
        return NumberFormat.getNumberInstance(nativeLocale).format(value);
    }

    @Override
    public String formatQuantityIntegers(int quantity, Integer... values) {
        return getLocalizedString(quantity, values);
    }

    @Override
    public String formatQuantityStrings(int quantity, String... values) {
        return getLocalizedString(quantity, values);
    }

    @Override
    public String formatQuantityDoubles(int quantity, Double... values) {
        // Each value goes through formatDecimal first; null elements stay null, are skipped by the
        // fallback path and appear as "null" in a MessageFormat result.
        String[] formatted = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            formatted[i] = values[i] == null ? null : formatDecimal(values[i]);
        }
        return getLocalizedString(quantity, formatted);
    }

    /**
     * As {@link #getLocalizedCurrency(double, boolean, Integer, Integer)}, with the symbol replaced
     * when one is given.
     */
    @Override
    public String getLocalizedCurrency(double value, boolean currencyStyle, Integer minimumFractionDigits,
                                       Integer maximumFractionDigits, String currencySymbol) {
        Currency currency = localeInfo.getCurrency();
        // Without a replacement symbol or a selected currency this behaves as the four-argument
        // overload.
        if (currencySymbol == null || currency == null) {
            return getLocalizedCurrency(value, currencyStyle, minimumFractionDigits, maximumFractionDigits);
        }
        // Copies every field except the symbol, so Euro adjustments already in the selected
        // currency carry over.
        Currency withSymbol = new Currency(currency.getCode(), currencySymbol, currency.getThousandsSeparator(),
                currency.getDecimalSeparator(), currency.isSymbolOnLeft(), currency.isSpaceBetweenAmountAndSymbol(),
                currency.getDecimalDigits(), currency.getName());
        return withSymbol.formatAmount(value, currencyStyle, maximumFractionDigits, minimumFractionDigits, nativeLocale);
    }

    @Override
    public String formatDecimalGrouped(double value, boolean grouped) {
        NumberFormat format = NumberFormat.getNumberInstance(nativeLocale);
        // With grouping off, 12345.5 gives "12345.5" instead of "12,345.5" in English.
        format.setGroupingUsed(grouped);
        return format.format(value);
    }

    /**
     * In currency style the selected currency's format and symbol are used; otherwise a plain
     * number of the locale.
     */
    @Override
    public String formatDecimalRange(double value, boolean currencyStyle, Integer minimumFractionDigits,
                                     Integer maximumFractionDigits) {
        if (currencyStyle) {
            // In currency style the symbol is always requested.
            return getLocalizedCurrency(value, true, minimumFractionDigits, maximumFractionDigits);
        }
        NumberFormat format = NumberFormat.getNumberInstance(nativeLocale);
        // The maximum is set before the minimum; NumberFormat raises the maximum when a larger
        // minimum is set, so minimum 3 with maximum 1 gives three digits.
        if (maximumFractionDigits != null) {
            format.setMaximumFractionDigits(maximumFractionDigits);
        }
        if (minimumFractionDigits != null) {
            format.setMinimumFractionDigits(minimumFractionDigits);
        }
        return format.format(value);
    }

    @Override
    public String formatCurrencyAmount(double value) {
        return getLocalizedCurrency(value, true);
    }

    /**
     * The sign goes before the symbol: "-£5", and "+£5" when showPlus is set.
     */
    @Override
    public String formatCurrencyAmountSigned(double value, boolean showPlus) {
        // The absolute value is formatted and the sign prefixed, so -5 gives "-" plus the
        // formatted 5, and 0 gets no sign even with showPlus.
        String amount = formatCurrencyAmount(Math.abs(value));
        if (value < 0) {
            return "-" + amount;
        }
        return showPlus && value > 0 ? "+" + amount : amount;
    }

    @Override
    public String localizeCurrencyKey(String key) {
        return getComplexString(key);
    }

    @Override
    public String localizeCurrencyKeyWithIntegers(String key, Integer... values) {
        // The translation becomes the MessageFormat pattern with locale-formatted integers; a
        // missing translation yields null.
        String translation = getComplexString(key);
        return translation == null ? null : getComplexString(translation, values);
    }

    /**
     * A null format gives the 12 or 24 hour time of the locale.
     */
    @Override
    public String formatLocalTime(LocalTime time, String format) {
        // A null format asks bestDateTimeProvider for the twelve or twenty-four hour skeleton; no
        // time zone applies because LocalTime carries none.
        String pattern = format != null ? format
                : bestDateTimeProvider.call(nativeLocale, isTwelveHoursTimeSet() ? "hm" : "Hm");
        return org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern, nativeLocale).format(time);
    }

    /**
     * A null format gives the short date pattern of the locale.
     */
    @Override
    public String formatLocalDate(LocalDate localDate, String format) {
        // The fallback is the provider's MMMd pattern used by getDateFormatPattern.
        String pattern = format != null ? format : getDateFormatPattern();
        return org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern, nativeLocale).format(localDate);
    }

    @Override
    public String formatLocalDateTime(LocalDateTime localDateTime, String style) {
        // A non-null style is read as a pattern string; null uses the MEDIUM localized date-time
        // style in nativeLocale.
        org.threeten.bp.format.DateTimeFormatter formatter = style != null
                ? org.threeten.bp.format.DateTimeFormatter.ofPattern(style, nativeLocale)
                : org.threeten.bp.format.DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withLocale(nativeLocale);
        return formatter.format(localDateTime);
    }

    private String getTranslation(String id) {
        // The override wins only when its locale equals, ignoring case, the selected language's
        // default locale code and it contains the id, even if its value is null or empty;
        // otherwise the translation map answers.
        if (translationOverride != null &&
                translationOverride.getLocale() != null &&
                translationOverride.getLocale().equalsIgnoreCase(localeInfo.getLanguage().getDefaultLocaleCode()) &&
                translationOverride.getTranslations() != null &&
                translationOverride.getTranslations().containsKey(id)) {
            return translationOverride.getTranslations().get(id);
        }

        return translationMap.get(id);
    }

    private String duplicateSingleQuotes(String input) {
        // Every quote is doubled, including quotes meant to quote pattern text, so such text shows
        // literal quotes and braces inside it still act as placeholders.
        return input.replaceAll("'", "''");
    }

}
