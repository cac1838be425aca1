package net.brasaro.go.platform.analytics.helper;

import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.Market;

/**
 * The values the settings selectors log for a market or currency: its code.
 */
public final class LocalizationAnalyticsHelper {

    private LocalizationAnalyticsHelper() {
    }

    public static String toAnalyticsValue(Market market) {
        return market == null ? null : market.getCode();
    }

    public static String toAnalyticsValue(Currency currency) {
        return currency == null ? null : currency.getCode();
    }
}
