package net.brasaro.go.core.util.localization;

/**
 * Told the market, locale and currency codes whenever the culture changes, and once on
 * registration when a culture is already known.
 */
public interface CultureChangeHandler {

    void handleCultureChange(String market, String locale, String currency);
}
