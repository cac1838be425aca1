/*
 * Adapts the shared localization provider to this app: the overrides supply folder names, file
 * names or masks, default codes and the update URL, while the two translation update hooks do
 * nothing. It also records the most recent culture change and pushes it, as market, locale and
 * currency code strings, to registered CultureChangeHandler instances. Handlers hear of a culture
 * either when it changes or when any handler registers after one has been seen. Before the first
 * onCultureChanged call, registering notifies nobody.
 */
package net.brasaro.go.core.util.localization;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.localization.manager.UpdateCallback;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.LocaleInfo;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.shell.localization.provider.LocaleProvider;
import net.brasaro.shell.localization.provider.SkyLocalizationDataProvider;

public class GoLocalizationDataProvider extends SkyLocalizationDataProvider {

    // region Constants

    private static final String FILE_SYSTEM_ROOT_PATH = "goapp" + File.separator;
    /**
     * Each folder name ends in the platform separator so a file name can follow directly, e.g.
     * languages/ plus languages.json on Android.
     */
    private static final String LANGUAGE_PATH = "languages" + File.separator;
    private static final String MARKET_PATH = "markets" + File.separator;
    private static final String CURRENCY_PATH = "currencies" + File.separator;
    private static final String TRANSLATION_PATH = "translations" + File.separator;
    private static final String PATTERN_PATH = "patterns" + File.separator;

    // endregion

    // region Private fields

    private List<CultureChangeHandler> cultureChangeHandlers = new ArrayList<>();
    /**
     * Most recent culture from onCultureChanged; it is null until the first change, which keeps
     * notify silent.
     */
    private LocaleInfo lastLocale;
    /**
     * A non-null value takes precedence over the superclass setting in isTwelveHoursTimeSet.
     */
    private Boolean overriddenIsTwelveHoursTimeSet;

    // endregion

    // region Constructor

    public GoLocalizationDataProvider(
        Context context,
        LocaleProvider localeProvider,
        AppVersionChangeChecker appVersionChangeChecker,
        DefaultLocaleRepository defaultLocaleRepository,
        HttpClientBuilderFactory httpClientBuilderFactory,
        Logger logger) {
        super(context,
            localeProvider,
            appVersionChangeChecker,
            defaultLocaleRepository,
            httpClientBuilderFactory,
            logger);
    }

    // endregion

    // region Overridden methods

    @Override
    protected String getLanguageFilesPath() {
        return LANGUAGE_PATH;
    }

    @Override
    protected String getMarketFilesPath() {
        return MARKET_PATH;
    }

    @Override
    protected String getCurrencyFilesPath() {
        return CURRENCY_PATH;
    }

    @Override
    protected String getTranslationsFilePath() {
        return TRANSLATION_PATH;
    }

    @Override
    protected String getPatternFilesPath() {
        return PATTERN_PATH;
    }

    @Override
    protected String getFileSystemRootPath() {
        return FILE_SYSTEM_ROOT_PATH;
    }

    private String mapToSkyscannerCurrencyCode(Currency currency) {
        return currency.getCode();
    }

    @Override
    public String mapToSkyscannerLocaleCode(Language language, Market market) {
        // Only the language's default locale code is used; every in-ID substring becomes id-ID,
        // while a code such as en-GB passes through unchanged.
        return language.getDefaultLocaleCode().replace("in-ID", "id-ID");
    }

    private String mapToSkyscannerMarketCode(Market market) {
        return market.getCode();
    }

    @Override
    protected void updateTranslation(String locale, Map<String, String> translation) {

    }

    // endregion

    // region Public methods

    public void addCultureChangeHandler(CultureChangeHandler cultureChangeHandler) {
        // Duplicates are kept, so a handler added twice is called twice per notification.
        cultureChangeHandlers.add(cultureChangeHandler);
        // Notifies every registered handler, not just the new one, so earlier handlers receive the
        // current culture again; nothing happens if no culture has arrived yet.
        notify(lastLocale);
    }

    @Override
    public void onCultureChanged(LocaleInfo localeInfo, boolean isUserOverride) {
        // The superclass handles the change before lastLocale is updated, so handlers run only
        // after it has processed the change.
        super.onCultureChanged(localeInfo, isUserOverride);
        lastLocale = localeInfo;
        notify(lastLocale);
    }

    @Override
    public void updateTranslationIfNeeded(Language language, Market market, Currency currency, UpdateCallback updateCallback) {
        // do nothing at the moment
    }

    // endregion

    // region Private methods

    private void notify(LocaleInfo localeInfo) {
        // A null locale notifies nobody, and null entries in the list are skipped rather than
        // throwing.
        if (localeInfo != null)
            for (CultureChangeHandler cultureChangeHandler : cultureChangeHandlers) {
                if (cultureChangeHandler == null) {
                    continue;
                }
                // Arguments go market, locale, currency; the market and currency values are each
                // just the model's code.
                cultureChangeHandler.handleCultureChange(
                    mapToSkyscannerMarketCode(localeInfo.getMarket()),
                    mapToSkyscannerLocaleCode(localeInfo.getLanguage(), localeInfo.getMarket()),
                    mapToSkyscannerCurrencyCode(localeInfo.getCurrency()));
            }
    }

    // endregion

    @Override
    public String getUpdateUrl(String market, String currency, String locale) {
        // The placeholder order differs from the parameter order: market GB, currency GBP and
        // locale en-GB give .../GB/en-GB/GBP/android.
        return String.format("https://mobile.ds.brasaro.net/dataservices/hotels/resources/translations/v4.0/%s/%s/%s/android", market, locale, currency);
    }

    @Override
    public boolean isTwelveHoursTimeSet() {
        return overriddenIsTwelveHoursTimeSet != null ? overriddenIsTwelveHoursTimeSet : super.isTwelveHoursTimeSet();
    }

    @Override
    protected String getConfigurationFileName() {
        return "locale.json";
    }

    @Override
    protected String getCurrencyFileMask() {
        // Mask with one %s slot; filled with en it reads currencies_en.json.
        return "currencies_%s.json";
    }

    @Override
    protected String getDefaultCurrencyCode() {
        // The four defaults form one consistent fallback: market GB, language en, locale en-GB,
        // currency GBP.
        return "GBP";
    }

    @Override
    protected String getDefaultLanguageCode() {
        return "en";
    }

    @Override
    protected String getDefaultLocaleCode() {
        return "en-GB";
    }

    @Override
    protected String getDefaultMarketCode() {
        return "GB";
    }

    @Override
    protected long getDefaultModifiedSinceValue() {
        return 1406890204L;
    }

    @Override
    protected String getLanguageFileName() {
        return "languages.json";
    }

    @Override
    protected String getMarketFileMask() {
        return "markets_%s.json";
    }

    @Override
    protected String getPatternFileName() {
        return "patterns.json";
    }

    @Override
    protected String getTranslationFileMask() {
        return "%s.json";
    }
}
