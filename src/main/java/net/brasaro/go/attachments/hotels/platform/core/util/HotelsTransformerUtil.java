/*
 * Turns raw strings into numbers, and numbers and counts into localized display text. Parse
 * failures are logged as high-severity hotels errors and become null, and counts outside the
 * supported range become an empty string.
 */
package net.brasaro.go.attachments.hotels.platform.core.util;

import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class HotelsTransformerUtil {

    private static final String TAG = "HotelsTransformerUtil";

    /**
     * Null input returns null without logging; text that Integer.parseInt rejects, such as "12a",
     * " 5" or "3000000000" (beyond int range), is logged and also returns null, so callers get the
     * same null either way.
     */
    public static Integer transformStringToInt(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            HotelsErrorEvent.create(e, AppErrorType.HotelsVerticalError, TAG).withSeverity(ErrorSeverity.High).log();
            return null;
        }
    }

    /**
     * Float.parseFloat trims surrounding whitespace and accepts forms like "1e3" or "NaN", so "
     * 4.5 " yields 4.5; other malformed text is logged and returns null.
     */
    public static Float transformStringToFloat(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            HotelsErrorEvent.create(e, AppErrorType.HotelsVerticalError, TAG).withSeverity(ErrorSeverity.High).log();
            return null;
        }
    }

    /**
     * One decimal place with the locale's separator and half-up rounding, e.g. 8.46 gives "8.5" in
     * an English locale and "8,5" in a German one.
     */
    public static String transformDoubleToUI(double value, LocalizationManager localizationManager) {
        return String.format(localizationManager.getLocale(), "%.1f", value);
    }

    /**
     * Same one-decimal locale formatting as transformDoubleToUI, applied to the boxed float value.
     */
    public static String transformFloatToUI(Float value, LocalizationManager localizationManager) {
        return String.format(localizationManager.getLocale(), "%.1f", value);
    }

    /**
     * Maps 1 to 10 guests onto one localized string key each; 0, negative counts and anything
     * above 10 match no case and return "".
     */
    public static String getAdultText(int numberOfAdults, LocalizationManager localizationManager) {
        String adultText = "";
        switch (numberOfAdults) {
            case 1:
                adultText = localizationManager.getLocalizedString("LABEL_COMMON_1Guest");
                break;
            case 2:
                adultText = localizationManager.getLocalizedString("LABEL_COMMON_2Guests");
                break;
            case 3:
                adultText = localizationManager.getLocalizedString("LABEL_COMMON_3Guests");
                break;
            case 4:
                adultText = localizationManager.getLocalizedString("LABEL_COMMON_4Guests");
                break;
            case 5:
                adultText = localizationManager.getLocalizedString("LABEL_COMMON_5Guests");
                break;
            case 6:
                adultText = localizationManager.getLocalizedString("LABEL_COMMON_6Guests");
                break;
            case 7:
                adultText = localizationManager.getLocalizedString("LABEL_COMMON_7Guests");
                break;
            case 8:
                adultText = localizationManager.getLocalizedString("LABEL_COMMON_8Guests");
                break;
            case 9:
                adultText = localizationManager.getLocalizedString("LABEL_COMMON_9Guests");
                break;
            case 10:
                adultText = localizationManager.getLocalizedString("LABEL_COMMON_10Guests");
                break;
        }
        return adultText;
    }

    /**
     * Same pattern for rooms, covering only 1 to 5; e.g. 6 rooms returns "".
     */
    public static String getRoomText(int numberOfRooms, LocalizationManager localizationManager) {
        String roomText = "";
        switch (numberOfRooms) {
            case 1:
                roomText = localizationManager.getLocalizedString("LABEL_COMMON_1Room");
                break;
            case 2:
                roomText = localizationManager.getLocalizedString("LABEL_COMMON_2Rooms");
                break;
            case 3:
                roomText = localizationManager.getLocalizedString("LABEL_COMMON_3Rooms");
                break;
            case 4:
                roomText = localizationManager.getLocalizedString("LABEL_COMMON_4Rooms");
                break;
            case 5:
                roomText = localizationManager.getLocalizedString("LABEL_COMMON_5Rooms");
                break;
        }
        return roomText;
    }
}
