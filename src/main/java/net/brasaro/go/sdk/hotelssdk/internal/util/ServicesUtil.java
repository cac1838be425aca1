/*
 * Maps four unsupported locales to en-GB and one market to UK, comparing case-insensitively and
 * returning any other value unchanged.
 */
package net.brasaro.go.sdk.hotelssdk.internal.util;

import java.util.Locale;

public class ServicesUtil {

    private static boolean isEnGbLocalFallbackNeeded(String locale) {
        // Lower-casing with Locale.ENGLISH makes "SK-sk" match; a null argument throws
        // NullPointerException here.
        locale = locale.toLowerCase(Locale.ENGLISH);
        return locale.equals("bg-bg") ||
                locale.equals("hr-hr") ||
                locale.equals("sk-sk") ||
                locale.equals("ca-es");
    }

    public static String getFallbackLocaleIfNeeded(String locale) {
        if (isEnGbLocalFallbackNeeded(locale)) {
            return "en-GB";
        } else {
            return locale;
        }
    }

    private static boolean isUKMarketFallbackNeeded(String market) {
        market = market.toLowerCase(Locale.ENGLISH);
        return market.equals("eh");
    }

    public static String getFallbackMarketIfNeeded(String market) {
        if (isUKMarketFallbackNeeded(market)) {
            return "UK";
        } else {
            return market;
        }
    }
}
