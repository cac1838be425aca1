/*
 * Gives the localization manager what it reads and triggers: set providers keyed by language and
 * market, lookups keyed by the same pair, mappings from the app's language and market codes to the
 * OS codes, and hooks for culture changes, cache clearing and translation updates.
 */
package net.brasaro.shell.localization.provider;

import java.util.Map;

import net.brasaro.shell.localization.manager.UpdateCallback;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.LocaleInfo;
import net.brasaro.shell.localization.manager.model.LocalizedPattern;
import net.brasaro.shell.localization.manager.model.Market;

/**
 * The localization data the localization manager works from: the languages, markets and
 * currencies offered, translations, date patterns and the initial locale.
 */
public interface LocalizationDataProvider {

    SetProvider<Language> getLanguageSetProvider();

    SetProvider<Market> getMarketSetProvider();

    SetProvider<Currency> getCurrencySetProvider();

    /**
     * Keyed by the language and market pair, as are the date pattern and locale code lookups.
     */
    Map<String, String> getTranslationMap(Language language, Market market);

    boolean isTwelveHoursTimeSet();

    String getStringFromResourceId(int resourceId);

    String mapToSkyscannerLocaleCode(Language language, Market market);

    LocalizedPattern getDatePattern(Language language, Market market);

    LocaleInfo getInitialConfig();

    boolean isUpdateDistanceUnitOnMarketChange();

    String mapToOSLanguageCode(String skyLanguageCode);

    String mapToOSMarketCode(String skyMarketCode);

    void clearAvailableCache();

    void onCultureChanged(LocaleInfo fromConfig, boolean isRefresh);

    /**
     * Takes the chosen language, market and currency and reports back through updateCallback,
     * since it returns nothing.
     */
    void updateTranslationIfNeeded(Language language, Market market, Currency currency,
            UpdateCallback updateCallback);
}
