/*
 * Reports the user's language, market, user agent and device type, reading the localization
 * manager on each call so the values follow the current selection.
 */
package net.brasaro.go.identity;

import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.UserProperties;

public class GoSocialUserProperties implements UserProperties {

    private final LocalizationManager localizationManager;

    public GoSocialUserProperties(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    @Override
    public String getLanguageCode() {
        return localizationManager.getSelectedLanguage().getDefaultLocaleCode();
    }

    @Override
    public String getCountryCode() {
        return localizationManager.getSelectedMarket().getCode();
    }

    @Override
    public String getUserAgent() {
        // Returns null when the system property is unset.
        return System.getProperty("http.agent");
    }

    @Override
    public String getDeviceType() {
        return "Android";
    }
}
