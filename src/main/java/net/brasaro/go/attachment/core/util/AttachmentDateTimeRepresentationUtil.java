/*
 * Chooses date and time pattern strings from the selected language and the 12-hour clock setting.
 * A default locale code of "fi-FI" (compared case-insensitively) selects the numeric month field
 * "MM"; every other language gets the abbreviated month name "MMM". The month-day-year pattern
 * also shortens the year to "yy" on screens narrower than 320dp.
 */
package net.brasaro.go.attachment.core.util;

import android.app.Activity;

import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.utilities.UiUtil;

public class AttachmentDateTimeRepresentationUtil {
    public static String getShortMonthDayYearHourMinuteDatePattern(LocalizationManager localizationManager) {
        // For example, fi-FI with a 12-hour clock gives "MMdhma", and any other language with a
        // 24-hour clock gives "MMMdHm".
        boolean needShortFormat = isShortFormatNeeded(localizationManager.getSelectedLanguage());
        boolean isTwelveHoursTimeSet = localizationManager.isTwelveHoursTimeSet();

        if (needShortFormat) {
            if (isTwelveHoursTimeSet) {
                return "MMdhma";
            } else {
                return "MMdHm";
            }
        } else {
            if (isTwelveHoursTimeSet) {
                return "MMMdhma";
            } else {
                return "MMMdHm";
            }
        }
    }

    public static String getMonthDayYearDatePattern(LocalizationManager localizationManager, Activity activity) {
        boolean needShortFormat = isShortFormatNeeded(localizationManager.getSelectedLanguage());

        // dd MM yyyy format
        if (needShortFormat) {
            return "yyyyMMdd";
        }

        // d MMM yy format
        if (UiUtil.isScreenSmallerThan320dp(activity)) {
            return "yyMMMd";
        }

        // dd MMM yyyy format
        return "yyyyMMMdd";
    }

    private static boolean isShortFormatNeeded(Language selectedLanguage) {
        // getDefaultLocaleCode() must not return null, since equalsIgnoreCase is called on it.
        return selectedLanguage.getDefaultLocaleCode().equalsIgnoreCase("fi-FI");
    }
}
