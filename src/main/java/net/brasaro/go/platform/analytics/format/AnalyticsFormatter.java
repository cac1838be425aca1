/*
 * Static helpers that turn localization and flight-search values into the strings sent with
 * analytics events. Each helper maps null to null, except the sort-filter integer, which maps null
 * to a fixed label.
 */
package net.brasaro.go.platform.analytics.format;

import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.Market;

public class AnalyticsFormatter {

    public static String formatCurrency(Currency currency) {
        return currency != null ? currency.getCode() : null;
    }

    public static String formatMarket(Market market) {
        return market != null ? market.getCode() : null;
    }

    public static String formatLanguage(Language language) {
        return language != null ? language.getLanguageCode() : null;
    }

    public static String formatDistanceUnit(DistanceUnit distanceUnit) {
        // Enum constants are compared by identity, so any unit other than KM or MILE, including
        // null, yields null.
        if (distanceUnit == DistanceUnit.KM) {
            return "KM";
        } else if (distanceUnit == DistanceUnit.MILE) {
            return "MILE";
        } else {
            return null;
        }
    }

    /**
     * Null becomes "Any"; any other value becomes its decimal text, so 3 gives "3" and -1 gives
     * "-1".
     */
    public static String formatSortFilterInteger(Integer value) {
        if (value == null) {
            return "Any";
        } else {
            return value.toString();
        }
    }

    public static String convertCabinClassToStringForFacebook(CabinClass cabinClass) {
        if (cabinClass == null) {
            return null;
        }
        // Maps each listed constant to a capitalized label with spaces, for example PREMIUMECONOMY
        // to "Premium Economy"; the default branch returns null for any constant not listed.
        switch (cabinClass) {
            case UNKNOWN:
                return "Unknown";
            case ECONOMY:
                return "Economy";
            case PREMIUMECONOMY:
                return "Premium Economy";
            case BUSINESS:
                return "Business";
            case FIRST:
                return "First";
            default:
                return null;
        }
    }
}
