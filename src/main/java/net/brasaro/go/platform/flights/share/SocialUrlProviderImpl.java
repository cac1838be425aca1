/*
 * Builds outward links to social pages and to a help site from the user's current market, language
 * and currency. The Facebook and Twitter lookups test the market code first and then the language
 * code, and fall back to a global page when neither matches. getHelpUrl joins a locale path
 * segment with two query values, each a newline-separated block of key:value pairs made by
 * getHelpCulture and getHelpCookie. Every call reads the localization manager again, so results
 * follow the current selection, and the tablet flag is the only value held.
 */
package net.brasaro.go.platform.flights.share;

import android.os.Build;

import java.util.Locale;

import net.brasaro.go.core.share.SocialUrlProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.Language;

import okhttp3.HttpUrl;

public class SocialUrlProviderImpl implements SocialUrlProvider {

    private final LocalizationManager localizationManager;
    /**
     * Set once at construction; it is read only to fill the deviceType entry of the help cookie.
     */
    private final boolean isTablet;

    public SocialUrlProviderImpl(LocalizationManager localizationManager, boolean isTablet) {

        this.localizationManager = localizationManager;
        this.isTablet = isTablet;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public String getFacebookUrl() {

        // Both codes are read before either switch, and switching on a null String throws
        // NullPointerException, so the selected market and language must both have codes.
        String marketCode = localizationManager.getSelectedMarket().getCode();
        String languageCode = localizationManager.getSelectedLanguage().getLanguageCode();

        // The market wins over the language: market "AU" with language "de" returns the Australia
        // page, not the German one. A market not listed here falls through to the language switch.
        switch (marketCode) {
            case "PH":
                return "https://facebook.com/ExampleFlightsPhilippines";
            case "AU":
                return "https://www.facebook.com/ExampleFlightsAustralia";
            case "IN":
                return "https://www.facebook.com/ExampleFlightsIndia";
            case "NZ":
                return "https://www.facebook.com/ExampleFlightsNewZealand";
        }

        // Codes are compared exactly and case-sensitively. "sv" and "no" share one page, and "tl"
        // returns the same page as market "PH".
        switch (languageCode) {
            case "es":
                return "https://facebook.com/ExampleFlightsES";
            case "it":
                return "https://facebook.com/ExampleFlightsItalia";
            case "de":
                return "https://facebook.com/ExampleFlightsDeutschland";
            case "sv":
            case "no":
                return "https://facebook.com/ExampleFlights.se";
            case "ko":
                return "https://facebook.com/exampleflightskorea";
            case "fr":
                return "https://facebook.com/ExampleFlights.France";
            case "tl":
                return "https://facebook.com/ExampleFlightsPhilippines";
            case "tr":
                return "https://facebook.com/ExampleFlightsTurkiye";
            case "id":
                return"https://facebook.com/ExampleFlightsIndonesia";
            case "nl":
                return "https://facebook.com/pages/ExampleFlightsnl/100000000000001";
            case "ru":
                return "https://facebook.com/ExampleFlightsRussia";
            case "da":
                return "https://www.facebook.com/ExampleFlightsDanmark";
        }

        // Reached for any unlisted pair, for example market "GB" with language "en".
        return "https://facebook.com/exampleflights";
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public String getTwitterUrl() {

        String marketCode = localizationManager.getSelectedMarket().getCode();
        String languageCode = localizationManager.getSelectedLanguage().getLanguageCode();

        // Same order as getFacebookUrl, but the market list differs: "BR" has its own entry here
        // only, so a Brazil market falls through to the language switch for Facebook.
        switch (marketCode) {
            case "PH":
                return "https://twitter.com/ExampleFlightsPH";
            case "BR":
                return "https://twitter.com/exampleflightsbr";
            case "AU":
                return "https://twitter.com/ExampleFlightsAus";
            case "IN":
                return "https://twitter.com/ExampleFlightsIN";
            case "NZ":
                return "https://twitter.com/ExampleFlightsNZ";
        }

        // Language codes missing from this list, such as "ko", go to the default here even though
        // getFacebookUrl maps them.
        switch (languageCode) {
            case "ru":
                return "https://twitter.com/ExampleFlights_RU";
            case "fr":
                return "https://twitter.com/exampleflights_FR";
            case "de":
                return "https://twitter.com/ExampleFlights_DE";
            case "it":
                return "https://twitter.com/ExampleFlightsIT";
            case "sv":
            case "no":
                return "https://twitter.com/exampleflightsse";
            case "es":
                return "https://twitter.com/exampleflights_es";
            case "tl":
                return "https://twitter.com/ExampleFlightsPH";
            case "id":
                return "https://twitter.com/ExampleFlightsID";
            case "tr":
                return "https://twitter.com/ExampleFlightsTR";
            case "da":
                return "https://twitter.com/ExampleFlightsSE";
            case "nl":
                return "https://twitter.com/exampleflights_nl";
        }

        return "https://twitter.com/exampleflights";
    }

    @Override
    public String getHelpUrl() {
        // HttpUrl.Builder percent-encodes path segments and query values, so the newlines in the
        // culture and cookie blocks are escaped in the returned string. Query parameters appear in
        // the order they are added.
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme("https");
        builder.host("help.exampleflights.example");
        builder.addPathSegment("hc");
        builder.addPathSegment(getHelpLocale());
        builder.addQueryParameter("skyCulture", getHelpCulture());
        builder.addQueryParameter("skyCookie", getHelpCookie());
        builder.addQueryParameter("skyAppVersion", "unifiedapp");
        return builder.build().toString();
    }

    private String getHelpCulture() {
        // Example: default locale "en-GB", currency "GBP" and market "GB" give
        // "locale:en-GB\ncurrency:GBP\nmarket:GB".
        String cultureFormat = "locale:%s\ncurrency:%s\nmarket:%s";
        return String.format(
                cultureFormat,
                localizationManager.getSelectedLanguage().getDefaultLocaleCode(),
                localizationManager.getSelectedCurrency().getCode(),
                localizationManager.getSelectedMarket().getCode());
    }

    private String getHelpCookie() {
        // The lang entry folds "zh-Hans" and "zh-Hant" into "zh", while the help path keeps the
        // two scripts apart. The device entry joins manufacturer and model with a space.
        String cookieFormat = "usrplace:%s\nlang:%s\ncurrency:%s\nos:Android\nosVersion:%s\ndevice:%s\ndeviceType:%s";
        return String.format(
                cookieFormat,
                localizationManager.getSelectedMarket().getCode(),
                localizationManager.getSelectedLanguage().getLanguageCode().replace("zh-Hans", "zh").replace("zh-Hant", "zh"),
                localizationManager.getSelectedCurrency().getCode(),
                Build.VERSION.RELEASE,
                Build.MANUFACTURER + " " + Build.MODEL,
                this.isTablet ? "tablet" : "phone");
    }

    /**
     * A null language or language code gives "en-gb".
     */
    private String getHelpLocale() {
        Language selectedLanguage = localizationManager.getSelectedLanguage();
        if (selectedLanguage != null && selectedLanguage.getLanguageCode() != null) {
            if (selectedLanguage.getRegionCode() == null) {
                // Lowercasing happens before the replacements, so "zh-Hans" becomes "zh-hans" and
                // then "zh-cn".
                return selectedLanguage.getLanguageCode().toLowerCase(Locale.ENGLISH).replace("zh-hans", "zh-cn").replace("zh-hant", "zh-tw");
            } else {
                // Example: language "pt" with region "BR" gives "pt-br". The Chinese script
                // mapping is not applied on this branch.
                return String.format("%s-%s", selectedLanguage.getLanguageCode().toLowerCase(Locale.ENGLISH), selectedLanguage.getRegionCode().toLowerCase(Locale.ENGLISH));
            }
        }
        return "en-gb";
    }
}
