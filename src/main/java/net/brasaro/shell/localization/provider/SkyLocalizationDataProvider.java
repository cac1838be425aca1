/*
 * Supplies languages, markets, currencies, translations and date patterns to the localization
 * layer by reading JSON data files through five DataAssetHandler instances, one per kind of data,
 * whose folders, file names and masks come from the abstract getters a subclass fills in. Each
 * locale-dependent lookup builds a LocaleValidator that checks whether a file or key exists for a
 * candidate locale, and hands it to ValidLocaleFinderImpl to choose the locale to load.
 * getInitialConfig restores the LocaleInfo saved as JSON in the app's files directory, or derives
 * one from the device locale, and onCultureChanged writes the user's choice back to that file.
 * updateTranslationIfNeeded downloads changed strings over HTTP, sending an If-Modified-Since date
 * kept in shared preferences, and merges them into the stored translation file.
 */
package net.brasaro.shell.localization.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.UpdateCallback;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.LocaleInfo;
import net.brasaro.shell.localization.manager.model.LocaleInfoBuilder;
import net.brasaro.shell.localization.manager.model.LocalizedPattern;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.shell.localization.provider.model.CommentedValue;
import net.brasaro.shell.localization.provider.model.CurrencyFile;
import net.brasaro.shell.localization.provider.model.DatePatternFile;
import net.brasaro.shell.localization.provider.model.LanguageFile;
import net.brasaro.shell.localization.provider.model.MarketFile;
import net.brasaro.shell.localization.provider.model.TranslationFile;
import net.brasaro.shell.localization.provider.model.TranslationRawFile;
import net.brasaro.shell.localization.provider.model.TranslationUpdateFile;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Abstract because every path, file name, mask, default code and the update URL comes from a
 * subclass; this class only combines them.
 */
public abstract class SkyLocalizationDataProvider implements LocalizationDataProvider {
    protected Context appContext;
    private LocaleProvider localeProvider;
    private AppVersionChangeChecker appVersionChangeChecker;
    private DefaultLocaleRepository defaultLocaleRepository;
    private Logger logger;
    private HttpClientBuilderFactory httpClientBuilderFactory;

    private DataAssetHandler<LanguageFile> languageAssetHandler;
    private DataAssetHandler<MarketFile> marketAssetHandler;
    private DataAssetHandler<CurrencyFile> currencyAssetHandler;
    private DataAssetHandler<TranslationFile> translationAssetHandler;
    private DataAssetHandler<DatePatternFile> datePatternAssetHandler;
    /**
     * Both code maps are filled once in the constructor and only read after that, by
     * mapToOSLanguageCode and mapToOSMarketCode.
     */
    private Map<String, String> osLanguageFromSkyLanguageMap;
    private Map<String, String> osMarketFromSkyMarketMap;
    /**
     * Formats the If-Modified-Since header; it is built once and reused for every update request.
     */
    private final SimpleDateFormat ifModifiedSinceDateFormat;

    public SkyLocalizationDataProvider(Context appContext, LocaleProvider localeProvider,
                                       AppVersionChangeChecker appVersionChangeChecker,
                                       DefaultLocaleRepository defaultLocaleRepository,
                                       HttpClientBuilderFactory httpClientBuilderFactory,
                                       Logger logger) {
        this.appContext = appContext;
        this.localeProvider = localeProvider;
        this.appVersionChangeChecker = appVersionChangeChecker;
        this.defaultLocaleRepository = defaultLocaleRepository;
        this.httpClientBuilderFactory = httpClientBuilderFactory;
        this.logger = logger;
        osLanguageFromSkyLanguageMap = new HashMap<>();
        osMarketFromSkyMarketMap = new HashMap<>();
        fillOsMarketFromSkyMarketMap();
        fillOsLanguageFromSkyLanguageMap();

        // The pattern gives an abbreviated day name, a comma, a two-digit day, a month
        // abbreviation, the year, the time and a literal GMT suffix; Locale.US keeps the names in
        // English whatever the device language is.
        ifModifiedSinceDateFormat = new SimpleDateFormat("EEE',' dd MMM yyyy HH':'mm':'ss 'GMT'", Locale.US);
        // The UTC zone makes the formatted time agree with the literal GMT suffix in the pattern.
        ifModifiedSinceDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The abstract path getters are called here, inside the base constructor, so subclass
        // overrides run before any subclass constructor body and see their own fields still unset.
        String rootPath = getFileSystemRootPath();

        // Language, market and currency handlers use CacheStrategy.ALL, and clearAvailableCache
        // clears only these three handlers.
        languageAssetHandler = new DataAssetHandler<>(
                getLanguageFilesPath(), rootPath, appContext, DataAssetHandler.CacheStrategy.ALL, false);
        marketAssetHandler = new DataAssetHandler<>(
                getMarketFilesPath(), rootPath, appContext, DataAssetHandler.CacheStrategy.ALL, false);
        currencyAssetHandler = new DataAssetHandler<>(
                getCurrencyFilesPath(), rootPath, appContext, DataAssetHandler.CacheStrategy.ALL, false);
        // Translations and date patterns use CacheStrategy.LATEST; the translation handler is the
        // only one of the five built with the final flag set to true.
        translationAssetHandler = new DataAssetHandler<>(
                getTranslationsFilePath(), rootPath, appContext, DataAssetHandler.CacheStrategy.LATEST, true);
        datePatternAssetHandler = new DataAssetHandler<>(
                getPatternFilesPath(), rootPath, appContext, DataAssetHandler.CacheStrategy.LATEST, false);
    }

    private void  fillOsLanguageFromSkyLanguageMap() {
        // Both script variants map to plain zh, so a device reporting language zh matches either
        // when compared through mapToOSLanguageCode.
        osLanguageFromSkyLanguageMap.put("zh-Hant", "zh");
        osLanguageFromSkyLanguageMap.put("zh-Hans", "zh");
    }

    private void fillOsMarketFromSkyMarketMap() {
        // Provider market codes differ from the country codes the device reports, so UK is
        // compared as GB and KO as XK.
        osMarketFromSkyMarketMap.put("UK", "GB");
        osMarketFromSkyMarketMap.put("KO", "XK");
    }

    /**
     * The default language, market and currency codes are the last-resort fallbacks used in
     * calculateDefaultLocaleInfo and getCurrency.
     */
    protected abstract String getDefaultLanguageCode();

    protected abstract String getDefaultCurrencyCode();

    /**
     * Epoch milliseconds sent as If-Modified-Since when no download date has been stored yet for a
     * locale.
     */
    protected abstract long getDefaultModifiedSinceValue();

    /**
     * setMarket compares this code against OS-mapped market codes, so a market stored as UK is
     * found only when this returns GB.
     */
    protected abstract String getDefaultMarketCode();

    protected abstract String getDefaultLocaleCode();

    /**
     * Prefix for every asset handler and for the locale and translation files written under the
     * app's files directory.
     */
    protected abstract String getFileSystemRootPath();

    protected abstract String getConfigurationFileName();

    protected abstract String getTranslationsFilePath();

    /**
     * Masks are String.format patterns with one %s that receives a locale code; translations
     * receive the locale lower-cased.
     */
    protected abstract String getTranslationFileMask();

    protected abstract String getPatternFilesPath();

    /**
     * A single pattern file holds the patterns for every locale, keyed by lower-case locale code.
     */
    protected abstract String getPatternFileName();

    protected abstract String getLanguageFilesPath();

    /**
     * A single language file, not one per locale, is read for every language lookup.
     */
    protected abstract String getLanguageFileName();

    protected abstract String getCurrencyFilesPath();

    protected abstract String getCurrencyFileMask();

    protected abstract String getMarketFilesPath();

    protected abstract String getMarketFileMask();

    @Override
    public SetProvider<Language> getLanguageSetProvider() {
        return new SetProvider<Language>() {
            @Override
            public Set<Language> provideSet(Language currentLanguage, Market currentMarket) {
                // The currently selected language and market do not affect the result; the same
                // language file is read every time.
                return getLanguages(null);
            }
        };
    }

    protected Set<Language> getLanguages(@SuppressWarnings("unused") String marketLocale) {
        LanguageFile languageFile = languageAssetHandler.getData(getLanguageFileName(), LanguageFile.class);
        return languageFile.getLanguages();
    }

    @Override
    public SetProvider<Market> getMarketSetProvider() {
        return new SetProvider<Market>() {
            @Override
            public Set<Market> provideSet(Language previousSelectedLanguage, Market previousSelectedMarket) {
                // Finds a locale that has a market file for the previous selection, then loads the
                // markets from that file.
                String marketLocale = getValidMarketLocale(previousSelectedLanguage, previousSelectedMarket);
                return getMarkets(marketLocale);
            }
        };
    }

    /**
     * The validator accepts a locale only when the market mask formatted with it gives a file name
     * that marketAssetHandler recognises; the finder also gets the previous selection, the default
     * locale code and this provider.
     */
    private String getValidMarketLocale(Language previousSelectedLanguage, Market previousSelectedMarket) {
        // first we try to find the right localized market config for the current
        // language. If we cannot find anything, that means that we do not have a specific
        // localized markets file for this language than we just pick the markets for the
        // default language of the brand
        LocaleValidator validator = new LocaleValidator() {
            @Override
            public boolean isValidLocale(String locale) {
                String marketFileName = getMarketFileName(locale);
                return marketAssetHandler.isValidFileName(marketFileName);
            }
        };
        ValidLocaleFinderImpl validLocaleFinder =
                new ValidLocaleFinderImpl(previousSelectedLanguage, previousSelectedMarket, getDefaultLocaleCode(), this, validator);
        return validLocaleFinder.getValidLocale();
    }

    protected Set<Market> getMarkets(String marketLocale) {
        // The file name is built from the same mask that the validator in getValidMarketLocale
        // checks.
        MarketFile marketFile = marketAssetHandler.getData(getMarketFileName(marketLocale), MarketFile.class);
        return marketFile.getMarkets();
    }

    private String getMarketFileName(String marketLocale) {
        // Unlike translation file names, the locale is used here with its case unchanged.
        return String.format(getMarketFileMask(), marketLocale);
    }

    @Override
    public SetProvider<Currency> getCurrencySetProvider() {
        return new SetProvider<Currency>() {
            @Override
            public Set<Currency> provideSet(Language previousSelectedLanguage, Market previousSelectedMarket) {
                // Same two-step flow as markets: pick a locale that has a currency file, then load
                // that file.
                String currencyLocale = getValidCurrencyLocale(previousSelectedLanguage, previousSelectedMarket);
                return getCurrencies(currencyLocale);
            }
        };
    }

    /**
     * Mirrors getValidMarketLocale, but checks file names built from the currency mask against
     * currencyAssetHandler.
     */
    private String getValidCurrencyLocale(Language previousSelectedLanguage, Market previousSelectedMarket) {
        // first we try to find the right localized currency config for the current
        // language. If we cannot find anything, that means that we do not have a specific
        // localized currencies file for this language than we just pick the currencies for the
        // default language of the brand
        LocaleValidator validator = new LocaleValidator() {
            @Override
            public boolean isValidLocale(String locale) {
                String currencyFileName = getCurrencyFileName(locale);
                return currencyAssetHandler.isValidFileName(currencyFileName);
            }
        };
        ValidLocaleFinderImpl validLocaleFinder =
                new ValidLocaleFinderImpl(previousSelectedLanguage, previousSelectedMarket, getDefaultLocaleCode(), this, validator);
        return validLocaleFinder.getValidLocale();
    }

    private Set<Currency> getCurrencies(String currencyLocale) {
        CurrencyFile currencyFile = currencyAssetHandler.getData(getCurrencyFileName(currencyLocale), CurrencyFile.class);
        return currencyFile.getCurrencies();
    }

    private String getCurrencyFileName(String currencyLocale) {
        return String.format(getCurrencyFileMask(), currencyLocale);
    }

    @Override
    public Map<String, String> getTranslationMap(final Language language, final Market market) {
        // The locale chosen here must be the same one updateTranslationIfNeeded later resolves, so
        // that downloaded strings are merged into the file read here.
        String translationLocale = getValidTranslationLocale(language, market);
        TranslationFile translationFile = translationAssetHandler.getData(
                getTranslationFileName(translationLocale), TranslationFile.class);
        return translationFile.getTranslations();
    }

    private String getValidTranslationLocale(final Language language, final Market market) {
        LocaleValidator validator = new LocaleValidator() {
            @Override
            public boolean isValidLocale(String locale) {
                // getTranslationFileName lower-cases the locale, so the check and the later load
                // use the same file name.
                String trnslnFileName = getTranslationFileName(locale);
                return translationAssetHandler.isValidFileName(trnslnFileName);
            }
        };
        ValidLocaleFinderImpl validLocaleFinder = new ValidLocaleFinderImpl(
                language, market, getDefaultLocaleCode(), this, validator);
        return validLocaleFinder.getValidLocale();
    }

    @Override
    public boolean isTwelveHoursTimeSet() {
        // DateFormat.is24HourFormat reads the user's system clock setting; the result is its
        // negation.
        return !DateFormat.is24HourFormat(appContext);
    }

    @Override
    public String getStringFromResourceId(int resourceId) {
        // Any exception, such as an unknown resource id, is turned into a null result.
        try {
            return appContext.getResources().getString(resourceId);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String mapToSkyscannerLocaleCode(Language language, Market market) {
        String localeCode;
        // The code comes only from the language's default locale code, passed through the
        // substitutions below; for example in-ID becomes id-ID.
        localeCode = transformLocaleToSkyscannerLocale(language.getDefaultLocaleCode());
        return localeCode;
    }

    private String transformLocaleToSkyscannerLocale(String localeCode) {
        // String.replace swaps every occurrence of the substring, so fil-PH becomes tl-PH and
        // codes without these substrings are returned unchanged.
        localeCode = localeCode
                .replace("in-ID", "id-ID")
                .replace("fil-PH", "tl-PH");
        return localeCode;
    }

    @Override
    public LocalizedPattern getDatePattern(final Language language, final Market market) {
        // The validator reads the pattern file again on each check and accepts a locale when its
        // lower-case form is a key in the pattern map.
        LocaleValidator validator = new LocaleValidator() {
            @Override
            public boolean isValidLocale(String locale) {
                return datePatternAssetHandler.getData(getPatternFileName(), DatePatternFile.class).
                        getDatePatterns().containsKey(locale.toLowerCase(Locale.ENGLISH));
            }
        };

        ValidLocaleFinderImpl validLocaleFinder = new ValidLocaleFinderImpl(
                language, market, getDefaultLocaleCode(), this, validator);
        String patternLocale = validLocaleFinder.getValidLocale();
        // The lookup lower-cases with the same rule as the validator, so a found locale such as
        // en-GB is read under the key en-gb.
        return datePatternAssetHandler.getData(getPatternFileName(), DatePatternFile.class).
                getDatePatterns().get(patternLocale.toLowerCase(Locale.ENGLISH));
    }

    @Override
    public LocaleInfo getInitialConfig() {
        String defaultLocaleCode = getDefaultLocaleCode();
        boolean appVersionChanged = appVersionChangeChecker.isVersionChanged();
        LocaleInfo formattedDefaultLocaleInfo = null;
        // The default locale is recalculated and stored after an app version change, or when none
        // has been stored yet.
        if (appVersionChanged || defaultLocaleRepository.getDefaultLocale() == null) {
            //initialisation
            formattedDefaultLocaleInfo = calculateDefaultLocaleInfo(defaultLocaleCode);
            if (formattedDefaultLocaleInfo != null &&
                    formattedDefaultLocaleInfo.getLanguage() != null &&
                    formattedDefaultLocaleInfo.getLanguage().getDefaultLocaleCode() != null) {
                // The code is stored only when the whole chain to the language's default locale
                // code is non-null; otherwise the repository is left as it was.
                defaultLocaleRepository.setDefaultLocaleCode(formattedDefaultLocaleInfo.getLanguage().getDefaultLocaleCode());
            }
        }
        File file = getLocaleFile();
        // The file holds the selection written by onCultureChanged.
        if (file.exists() && file.canRead()) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                LocaleInfo result = mapper.readValue(file, LocaleInfo.class);
                // The saved config is returned unless the app version changed and its market or
                // currency is missing from the default-locale lists; when the version is unchanged
                // it is returned without any check.
                if (!(appVersionChanged && !validateMarketAndCurrency(defaultLocaleCode, result))) {
                    return result;
                } else {
                    //Delete invalid LocaleFile
                    file.delete();
                }
            } catch (Exception e) {
                // A parse failure is only logged; control falls through to the derived default
                // below.
                logger.e(getErrorItem("getInitialConfig() json load failed", e, ErrorSeverity.Low));

            }
        }
        // Reuses the value computed at the top when the initialisation branch already ran, so the
        // device locale is matched only once.
        if (formattedDefaultLocaleInfo == null) {
            formattedDefaultLocaleInfo = calculateDefaultLocaleInfo(defaultLocaleCode);
        }
        // Only the language, market and currency handler caches are cleared before the default is
        // returned.
        clearAvailableCache();
        return formattedDefaultLocaleInfo;
    }

    @Override
    public boolean isUpdateDistanceUnitOnMarketChange() {
        return false;
    }

    /**
     * Derives a language, market, currency and distance unit from the device locale in stages:
     * market by country, language by language and region, then by the market's default locale,
     * then by the language's default flag, then app defaults. For example, a device in en_GB
     * matches the market coded UK (mapped to GB) and a language en with region GB.
     */
    private LocaleInfo calculateDefaultLocaleInfo(String defaultLocaleCode) {
        Language calculatedLanguage = null;
        Market calculatedMarket = null;

        Locale defaultLocale = localeProvider.getLocale();
        String osLanguageCode = defaultLocale.getLanguage();
        String osCountryCode = defaultLocale.getCountry();

        // Both sets are read for the default locale code, not for the device locale.
        Set<Language> languages = getLanguages(defaultLocaleCode);
        Set<Market> markets = getMarkets(defaultLocaleCode);

        // Takes the first market whose OS-mapped code equals the device country; the order is
        // whatever the set iterates in.
        for (Market market : markets) {
            if (market != null) {
                if (osCountryCode.equals(mapToOSMarketCode(market.getCode()))) {
                    calculatedMarket = market;
                    break;
                }
            }
        }

        for (Language language : languages) {
            if (language != null) {
                // The language code is mapped to OS form, but the region code is compared exactly
                // as stored.
                if (osLanguageCode.equals(mapToOSLanguageCode(language.getLanguageCode()))
                        && osCountryCode.equals(language.getRegionCode())) {
                    calculatedLanguage = language;
                    break;
                }
            }
        }

        // The empty string stands in for a missing market so that the startsWith and equals checks
        // below can run.
        String defaultLocaleForMarket = calculatedMarket == null ? "" : calculatedMarket.getDefaultLocaleCode();

        // If the definition is strict (the locale's language code is also the language code of the default locale of the market):
        if (calculatedLanguage == null && calculatedMarket != null) {
            for (Language language : languages) {
                if (language != null) {
                    // Picks the language whose default locale equals the market's default locale,
                    // but only when that locale begins with the device language; for a device in
                    // fr_CH with a market default of de-CH nothing matches and the next stage
                    // runs.
                    if (defaultLocaleForMarket.startsWith(osLanguageCode)
                            && (defaultLocaleForMarket.equals(language.getDefaultLocaleCode()))) {
                        calculatedLanguage = language;
                        break;
                    }
                }
            }
        }

        //If the definition is not strict we find the language with the default locale.
        if (calculatedLanguage == null) {
            // Falls back to the language marked as default for the device's language code, mapped
            // to OS form.
            for (Language language : languages) {
                if (language != null) {
                    if (osLanguageCode.equals(mapToOSLanguageCode(language.getLanguageCode()))
                            && language.getDefaultForLanguageCode()) {
                        calculatedLanguage = language;
                        break;
                    }
                }
            }
        }

        if (calculatedLanguage == null) {
            // With neither language nor market found, both come from the app defaults.
            if (calculatedMarket == null || defaultLocaleForMarket == null) {
                calculatedLanguage = setLanguage(languages, getDefaultLanguageCode());
                calculatedMarket = setMarket(markets, getDefaultMarketCode());
            } else {
                try {
                    //We try to get the primary language from the default locale of the market.
                    calculatedLanguage = setLanguage(languages, defaultLocaleForMarket.replace('_', '-').split("-")[0]);
                    // If it fails we take the default language code of the app
                    if (calculatedLanguage == null) {
                        calculatedLanguage = setLanguage(languages, getDefaultLanguageCode());
                    }
                } catch (Exception e) {
                    logger.e(getErrorItem("Could not parse market default locale: " + defaultLocaleForMarket, e, ErrorSeverity.Low));
                    calculatedLanguage = setLanguage(languages, getDefaultLanguageCode());
                }
            }
        } else if (calculatedMarket == null) {
            try {
                //We try to get the country code from the default locale of the found language
                calculatedMarket = setMarket(markets, calculatedLanguage.getDefaultLocaleCode().replace('_', '-').split("-")[1]);
                //If it fails we take the default market code of the app
                if (calculatedMarket == null) {
                    calculatedMarket = setMarket(markets, getDefaultMarketCode());
                }
            } catch (Exception e) {
                logger.e(getErrorItem("Could not parse language default locale: " + calculatedLanguage.toString(), e, ErrorSeverity.Low));
                calculatedMarket = setMarket(markets, getDefaultMarketCode());
            }
        }
        // This is reached when the app default codes do not match any entry in the sets either.
        if (calculatedLanguage == null || calculatedMarket == null) {
            //this should never happen
            throw new IllegalArgumentException("Not found valid language/market pairs.");
        }
        // The order matters: the language is refreshed first, then the market with that language,
        // then the currency with both refreshed values.
        calculatedLanguage = getLanguage(calculatedLanguage, calculatedMarket);
        calculatedMarket = getMarket(calculatedLanguage, calculatedMarket);
        Currency calculatedCurrency = getCurrency(calculatedLanguage, calculatedMarket);
        // The distance unit follows the market's miles flag; there is no separate stored setting
        // for it here.
        DistanceUnit calculatedDistanceUnit = calculatedMarket.isDistanceUnitMiles() ? DistanceUnit.MILE : DistanceUnit.KM;

        return new LocaleInfoBuilder()
                .setLanguage(calculatedLanguage)
                .setMarket(calculatedMarket)
                .setCurrency(calculatedCurrency)
                .setDistanceUnit(calculatedDistanceUnit)
                .build();
    }

    /**
     * Both checks must pass; an empty set or a null localeInfo, market or currency makes the
     * result false.
     */
    private boolean validateMarketAndCurrency(String defaultLocale, final LocaleInfo localeInfo) {
        Set<Market> markets = getMarkets(defaultLocale);
        Set<Currency> currencies = getCurrencies(defaultLocale);

        boolean isMarketValid = Iterables.any(markets, new Predicate<Market>() {
            @Override
            public boolean apply(Market market) {
                return market != null
                        && localeInfo != null
                        && localeInfo.getMarket() != null
                        && Objects.equals(market.getCode(), localeInfo.getMarket().getCode());
            }
        });
        boolean isCurrencyValid = Iterables.any(currencies, new Predicate<Currency>() {
            @Override
            public boolean apply(Currency currency) {
                return currency != null
                        && localeInfo != null
                        && localeInfo.getCurrency() != null
                        && Objects.equals(currency.getCode(), localeInfo.getCurrency().getCode());
            }
        });
        return isCurrencyValid && isMarketValid;
    }

    /**
     * Returns the market's default currency from the localized currency file when it is listed,
     * otherwise the app default currency, and throws when neither is listed.
     */
    protected Currency getCurrency(Language language, Market market) {
        throwIfLanguageOrMarketNull(language, market);
        String currencyLocale = getValidCurrencyLocale(language, market);
        Set<Currency> currencies = currencyAssetHandler.getData(getCurrencyFileName(currencyLocale), CurrencyFile.class).getCurrencies();
        for (Currency currency : currencies) {
            if (currency != null
                    && currency.getCode().equals(market.getDefaultCurrencyCode())) {
                return currency;
            }
        }
        for (Currency currency : currencies) {
            if (currency != null
                    && currency.getCode().equals(getDefaultCurrencyCode())) {
                return currency;
            }
        }
        //this should never happen
        throw new IllegalArgumentException("Not found valid currency.");
    }

    /**
     * Returns the element of the localized market file that equals the given market, so the caller
     * gets that file's instance; when no element is equal the given market comes back unchanged.
     */
    protected Market getMarket(Language language, Market market) {
        throwIfLanguageOrMarketNull(language, market);
        String marketLocale = getValidMarketLocale(language, market);
        Set<Market> markets = marketAssetHandler.getData(getMarketFileName(marketLocale), MarketFile.class).getMarkets();
        for (Market currMarket : markets) {
            if (currMarket != null
                    && market.equals(currMarket)) {
                return currMarket;
            }
        }
        return market;
    }

    /**
     * Same lookup as getMarket, against the single language file; when no element is equal the
     * given language is returned unchanged.
     */
    protected Language getLanguage(Language language, Market market) {
        throwIfLanguageOrMarketNull(language, market);
        Set<Language> languages = languageAssetHandler.getData(getLanguageFileName(), LanguageFile.class).getLanguages();
        for (Language currLanguage : languages) {
            if (currLanguage != null
                    && language.equals(currLanguage)) {
                return currLanguage;
            }
        }
        return language;
    }

    private void throwIfLanguageOrMarketNull(Language language, Market market) {
        if (language == null || market == null) {
            throw new IllegalArgumentException("Nor language neither market can be null.");
        }
    }

    /**
     * The given code is compared with each market's OS-mapped code, so GB finds the entry stored
     * as UK; null is returned when nothing matches.
     */
    private Market setMarket(Set<Market> markets, String code) {
        for (Market currMarket : markets) {
            if (currMarket != null) {
                if (code.equals(mapToOSMarketCode(currMarket.getCode()))) {
                    return currMarket;
                }
            }
        }
        return null;
    }

    /**
     * Only languages flagged as default for their language code can match, and the first such
     * match in iteration order is returned.
     */
    private Language setLanguage(Set<Language> languages, String code) {
        for (Language language : languages) {
            if (language != null) {
                if (code.equals(mapToOSLanguageCode(language.getLanguageCode()))
                        && language.getDefaultForLanguageCode()) {
                    return language;
                }
            }
        }
        return null;
    }

    @Override
    public String mapToOSLanguageCode(String skyLanguageCode) {
        // Null passes through as null, and any code absent from the map is returned unchanged.
        if (skyLanguageCode == null) {
            return null;
        }
        if (osLanguageFromSkyLanguageMap.containsKey(skyLanguageCode)) {
            return osLanguageFromSkyLanguageMap.get(skyLanguageCode);
        }
        return skyLanguageCode;
    }

    @Override
    public String mapToOSMarketCode(String skyMarketCode) {
        if (skyMarketCode == null) {
            return null;
        }
        if (osMarketFromSkyMarketMap.containsKey(skyMarketCode)) {
            return osMarketFromSkyMarketMap.get(skyMarketCode);
        }
        return skyMarketCode;
    }

    @Override
    public void clearAvailableCache() {
        // The translation and date-pattern handlers are not cleared here.
        languageAssetHandler.clearCache();
        marketAssetHandler.clearCache();
        currencyAssetHandler.clearCache();
    }

    @Override
    public void onCultureChanged(LocaleInfo fromConfig, boolean isRefresh) {
        // A refresh writes nothing; only a new culture choice is saved for getInitialConfig to
        // read on the next start.
        if (!isRefresh) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                File file = getLocaleFile();
                if (!file.exists()) {
                    // Parent folders and the file are created on first save; writeValue replaces
                    // any earlier content.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                mapper.writeValue(file, fromConfig);
            } catch (IOException e) {
                // Only IOException is caught; it is logged and the earlier saved file, if any,
                // stays in place.
                logger.e(getErrorItem("onCultureChanged() failed to load: " + fromConfig.toString(), e, ErrorSeverity.Low));
            }
        }
    }

    private File getLocaleFile() {
        // The path is the files directory, then a separator, then the root path and the
        // configuration file name joined with nothing between them.
        return new File(appContext.getFilesDir(), String.format("%s%s%s", File.separator, getFileSystemRootPath(), getConfigurationFileName()));
    }

    private String getTranslationFileName(String translationLocale) {
        // Lower-casing with Locale.ENGLISH keeps file names the same whatever the device locale
        // is.
        return String.format(getTranslationFileMask(), translationLocale.toLowerCase(Locale.ENGLISH));
    }

    @Override
    public void updateTranslationIfNeeded(final Language language, final Market market, Currency currency, final UpdateCallback updateCallback) {
        // Resolves the locale the same way as getTranslationMap, so the merged strings land in the
        // file that method reads.
        final String translationLocale = getValidTranslationLocale(language, market);
        // The URL uses the substituted locale, for example id-ID for in-ID, while the stored date
        // and the file keep the locale untransformed.
        String url = getUpdateUrl(market.getCode(), currency.getCode(), transformLocaleToSkyscannerLocale(translationLocale));
        // A new client is built from the factory for each request.
        OkHttpClient client = httpClientBuilderFactory.create().build();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("If-Modified-Since", ifModifiedSinceDateFormat.format(getLastTranslationUpdatedDate(translationLocale)))
                .build();
        Call call = client.newCall(request);
        InputStream in = null;
        // execute blocks the calling thread until the response arrives; try-with-resources closes
        // the response on every path.
        try (Response response = call.execute()) {
            // 304 means nothing changed since the sent date; the stored date is still refreshed
            // below.
            if (response.code() == 304) {
                //no changes
            } else if (response.isSuccessful()) {
                in = response.body().byteStream();
                Map<String, String> result = parseTranslationJson(in);
                // An error payload returns early, so the stored date stays as it was and the next
                // call asks again from the same date.
                if (result == null) {
                    return;
                }
                // An empty result still updates the stored date, but writes no file and fires no
                // callback.
                if (result.size() > 0) {
                    updateTranslation(translationLocale, result);
                    // The callback is posted to the main looper, so it runs on the main thread
                    // whichever thread made the request.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateCallback.finished();
                        }
                    });
                }
            } else {
                // Thrown into the catch below, so the stored date is not updated for other failure
                // codes.
                throw new IOException("Unexpected code " + response);
            }
            // Reached after a 304 or a successful parse, recording the device's current time for
            // this locale.
            setLastTranslationUpdatedDate(translationLocale);
        } catch (IOException e) {
            logger.e(getErrorItem("updateTranslationIfNeeded() failed", e, ErrorSeverity.Low));
        } finally {
            // The body stream is closed on its own; a failure to close is written to the Android
            // log instead of the logger.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("SLDataProvider", e.toString());
                }
            }
        }
    }

    /**
     * Jackson reads the body into TranslationUpdateFile; when its error flag is set the server
     * message is logged and null is returned.
     */
    private Map<String, String> parseTranslationJson(InputStream in) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        TranslationUpdateFile mapped = mapper.readValue(in, TranslationUpdateFile.class);
        if (mapped.isError()) {
            logger.e(getErrorItem(mapped.getErrorMessage(), new RuntimeException("Stub!"), ErrorSeverity.Low));
            return null;
        }
        return mapped.getResult();
    }

    /**
     * Receives the market code, the currency code and the locale after the substitutions in
     * transformLocaleToSkyscannerLocale.
     */
    public abstract String getUpdateUrl(String marketCode, String currencyCode, String localCode);

    private Date getLastTranslationUpdatedDate(String locale) {
        // Dates live in the private preferences file downloadDate, keyed by the untransformed
        // locale string.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("downloadDate", Context.MODE_PRIVATE);
        long timestamp = sharedPreferences.getLong(locale, getDefaultModifiedSinceValue());
        return new Date(timestamp);
    }

    private void setLastTranslationUpdatedDate(String locale) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("downloadDate", Context.MODE_PRIVATE);
        // The value is the device clock in epoch milliseconds, which getLastTranslationUpdatedDate
        // reads back for the next header.
        Date date = Calendar.getInstance().getTime();
        sharedPreferences.edit()
                .putLong(locale, date.getTime())
                .apply();
    }

    /**
     * Reads the current translation file through an uncached handler, overwrites or adds each
     * downloaded key, and keeps the existing comment for keys already present. New keys get an
     * empty comment, and keys missing from the download stay unchanged. The merged result is then
     * written under the files directory.
     */
    protected void updateTranslation(String translationLocale, Map<String, String> newTranslations) {
        DataAssetHandler<TranslationRawFile> translationRawHandler = new DataAssetHandler<>(getTranslationsFilePath(),
                getFileSystemRootPath(), appContext, DataAssetHandler.CacheStrategy.NONE, true);
        TranslationRawFile currentTranslations = translationRawHandler.getData(getTranslationFileName(translationLocale),
                TranslationRawFile.class);
        for (String key : newTranslations.keySet()) {
            String comment = "";
            Map<String, CommentedValue> root = currentTranslations.getRoot();
            if (root.containsKey(key)) {
                comment = root.get(key).getComment();
            }
            root.put(key, new CommentedValue(comment, newTranslations.get(key)));
        }
        ObjectMapper mapper = new ObjectMapper();
        try {
            // The path joins the root path, translations folder and lower-cased file name with a
            // separator only at the front.
            File file = new File(appContext.getFilesDir(), String.format("%s%s%s%s", File.separator, getFileSystemRootPath(), getTranslationsFilePath(),
                    getTranslationFileName(translationLocale)));
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            mapper.writeValue(file, currentTranslations);
        } catch (IOException e) {
            // A write failure is only logged, after updateTranslationIfNeeded has already checked
            // that the result is not empty.
            logger.e(getErrorItem("Could not update translation", e, ErrorSeverity.Low));
        }
    }

    private ErrorItem getErrorItem(String errorMessage, Exception exception, ErrorSeverity errorSeverity) {
        // Every error from this class is reported with the same tag and class name, varying only
        // the message, exception and severity.
        return new ErrorItem("SLDataProvider", errorMessage, exception, "SkyLocalizationDataProvider", errorSeverity);
    }
}
