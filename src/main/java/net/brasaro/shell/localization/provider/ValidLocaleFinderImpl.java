package net.brasaro.shell.localization.provider;

import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.Market;

/**
 * Class to find valid locale from the available locale of language and market mix
 */

public class ValidLocaleFinderImpl {

    private Language language;
    private Market market;
    private String fallbackLocale;

    private LocalizationDataProvider dataProvider;

    private LocaleValidator validator;

    private LocaleFindState state;

    /**
     * Each state names the next candidate to offer. The finder always moves toward FALLBACK and
     * never goes back.
     */
    enum LocaleFindState {
        INIT,
        LANGUAGE,
        OSMARKET,
        LANGUAGEOSMARKET,
        LANGUAGEDEFAULT,
        LANGUAGEONLY,
        OSLANGUAGE,
        OSLANGUAGEOSMARKET,
        OSLANGUAGEONLY,
        FALLBACK
    }

    public ValidLocaleFinderImpl(
            Language language,
            Market market,
            String fallbackLocale,
            LocalizationDataProvider dataProvider,
            LocaleValidator validator) {

        this.language = language;
        this.market = market;
        this.fallbackLocale = fallbackLocale;
        this.dataProvider = dataProvider;
        this.validator = validator;
        // Language, market and fallbackLocale may be null. Only the validator and the data
        // provider are required.
        state = LocaleFindState.INIT;

        if (validator == null || dataProvider == null) {
            throw new IllegalArgumentException("Validator and DataProvider must not be null.");
        }
    }

    /**
     * State is not reset between calls, so a second call continues from after the last accepted
     * candidate. The loop ends only with a valid locale or an exception, because FALLBACK keeps
     * returning fallbackLocale.
     */
    public String getValidLocale() {
        String candidateLocale = null;

        // try until you get a valid locale
        do {
            candidateLocale = getNextAvailAbleLocale();

            // check if you have reached to fallback
            if (state == LocaleFindState.FALLBACK &&
                    (candidateLocale == null ? fallbackLocale == null
                            : candidateLocale.equals(fallbackLocale))) {

                // check if the locale is valid
                if (!validator.isValidLocale(candidateLocale)) {
                    throw new IllegalArgumentException("No locale is supported");
                }
            }
        } while (!validator.isValidLocale(candidateLocale));

        return candidateLocale;
    }

    /**
     * Each call returns one candidate and advances the state. Example: with language "en", region
     * "GB" and a market, the candidates are "en-GB", "en-" plus the OS market code, the language
     * default, "en", the OS language plus "-GB", the OS language plus the OS market, the OS
     * language alone, the market default, and then the fallback.
     */
    private String getNextAvailAbleLocale() {

        switch (state) {
            case INIT:
                // if client give us right language with region then we should try that first
                if (language != null && language.getRegionCode() != null) {
                    state = LocaleFindState.LANGUAGE;
                } else if (language != null && market != null) {
                    state = LocaleFindState.LANGUAGEOSMARKET;
                } else if (language != null) {
                    state = LocaleFindState.LANGUAGEDEFAULT;
                } else if (market != null) {
                    state = LocaleFindState.OSMARKET;
                } else {
                    state = LocaleFindState.FALLBACK;
                }

                // INIT offers no candidate of its own. It recurses once, because it always sets a
                // different state.
                return getNextAvailAbleLocale();

            case LANGUAGE:
                // try the given language and region mix
                // then if market is available with language then
                // roll down to language and OSMarket mix otherwise
                // just the roll down to language and default locale
                // mix to let the provider handle the default factor.
                if (market != null) {
                    state = LocaleFindState.LANGUAGEOSMARKET;
                } else {
                    state = LocaleFindState.LANGUAGEDEFAULT;
                }

                return String.format("%s-%s", language.getLanguageCode(),
                        language.getRegionCode());

            // Reached only with a non-null market, either straight from INIT when there is no
            // language or after OSLANGUAGEONLY.
            case OSMARKET:
                // try the market's default locale before the fallback
                state = LocaleFindState.FALLBACK;

                return market.getDefaultLocaleCode();
            case LANGUAGEOSMARKET:
                // roll down to language and OS Market
                state = LocaleFindState.LANGUAGEDEFAULT;

                return String.format("%s-%s", language.getLanguageCode(),
                        dataProvider.mapToOSMarketCode(market.getCode()));
            case LANGUAGEDEFAULT:
                // roll down to language and default locale
                state = LocaleFindState.LANGUAGEONLY;

                return language.getDefaultLocaleCode();
            // The region code decides whether the OS-language-with-region step is tried next.
            case LANGUAGEONLY:
                // try only the language code
                if (language.getRegionCode() != null) {
                    state = LocaleFindState.OSLANGUAGE;
                } else {
                    // if region code is not available then
                    // roll down to over all os language code.
                    if (market != null) {
                        state = LocaleFindState.OSLANGUAGEOSMARKET;
                    } else {
                        state = LocaleFindState.OSLANGUAGEONLY;
                    }
                }

                return language.getLanguageCode();
            case OSLANGUAGEONLY:
                // only try the OSlanguage code, then
                // try the OSMarket angle once if a market is given.
                if (market != null) {
                    state = LocaleFindState.OSMARKET;
                } else {
                    state = LocaleFindState.FALLBACK;
                }

                return dataProvider.mapToOSLanguageCode(language.getLanguageCode());
            // Reached only when the language has a region code.
            case OSLANGUAGE:
                // try the OSLanguage and RegionCode mix
                // once try the OSMarket mix too before
                // rolling-down to OSLanguage only
                if (market != null) {
                    state = LocaleFindState.OSLANGUAGEOSMARKET;
                } else {
                    state = LocaleFindState.OSLANGUAGEONLY;
                }

                return String.format("%s-%s",
                        dataProvider.mapToOSLanguageCode(language.getLanguageCode()),
                        language.getRegionCode());
            case OSLANGUAGEOSMARKET:
                // try the OSLanguage and OSMarket mix
                state = LocaleFindState.OSLANGUAGEONLY;

                return String.format("%s-%s",
                        dataProvider.mapToOSLanguageCode(language.getLanguageCode()),
                        dataProvider.mapToOSMarketCode(market.getCode()));
            case FALLBACK:
                // finally reached the fallback locale;
                // if it is not supported either,
                // getValidLocale throws an exception.
                return fallbackLocale;

            // Every constant has its own case, so this runs only if a state is added without one.
            default:
                return fallbackLocale;
        }
    }


}
