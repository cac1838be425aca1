package net.brasaro.carhire.accessibility;

import android.app.Activity;

import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.appbar.LayoutUtils;

public class DateFormatPatterns {
    /**
     * Returns a pattern to format date in a short form.
     */
    public static String getDatePattern(ResourceLocaleProvider localeProvider, Activity activity) {
        // Finnish dates use a numeric month
        if (isFinnishLocale(localeProvider.getLocaleCode())) {
            // Four-digit year with numeric month and day, and no month name.
            return "yyyyMMdd";
        } else {
            // Small screens get a two-digit year and an unpadded day to save width.
            return LayoutUtils.isSmallScreen(activity) ? "yyMMMd" : "yyyyMMMdd";
        }
    }

    /**
     * The month is numeric for Finnish and abbreviated text otherwise. The hour fields follow the
     * formatter's 12-hour setting.
     */
    public static String getDateTimePattern(ResourceLocaleProvider localeProvider, DateTimeFormatter dateTimeFormatter) {

        boolean finnishLocale = isFinnishLocale(localeProvider.getLocaleCode());
        boolean is12HourFormat = dateTimeFormatter.is12HourFormat();

        if (finnishLocale) {
            return is12HourFormat ? "MMdhma" : "MMdHm";
        } else {
            return is12HourFormat ? "MMMdhma" : "MMMdHm";
        }
    }

    private static boolean isFinnishLocale(String locale) {
        // Exact, case-insensitive match on "fi-FI". "fi" or "fi_FI" do not count, and a null
        // locale code throws.
        return locale.equalsIgnoreCase("fi-FI");
    }

}
