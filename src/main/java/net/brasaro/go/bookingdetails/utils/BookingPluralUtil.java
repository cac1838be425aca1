/*
 * Picks the localized deals sentence that matches a count and fills in a flight name.
 */
package net.brasaro.go.bookingdetails.utils;

import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class BookingPluralUtil {
    private final LocalizationManager localizationManager;

    public BookingPluralUtil(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    /**
     * Counts 2 to 8 each have their own string key and pass only the flight name. Every other
     * value, including 0, 1 and negatives, falls through to the 9-plus key.
     */
    public String getDealsText(int value, String flightName) {
        switch (value) {
            case 2:
                return localizationManager.getLocalizedString(R.string.key_booking_dealsnumber2, new String[] { flightName });
            case 3:
                return localizationManager.getLocalizedString(R.string.key_booking_dealsnumber3, new String[] { flightName });
            case 4:
                return localizationManager.getLocalizedString(R.string.key_booking_dealsnumber4, new String[] { flightName });
            case 5:
                return localizationManager.getLocalizedString(R.string.key_booking_dealsnumber5, new String[] { flightName });
            case 6:
                return localizationManager.getLocalizedString(R.string.key_booking_dealsnumber6, new String[] { flightName });
            case 7:
                return localizationManager.getLocalizedString(R.string.key_booking_dealsnumber7, new String[] { flightName });
            case 8:
                return localizationManager.getLocalizedString(R.string.key_booking_dealsnumber8, new String[] { flightName });
            default:
                // The number is formatted with the native locale, so its digits follow that
                // locale. For 12 the arguments are the formatted 12 first and the flight name
                // second.
                return localizationManager.getLocalizedString(R.string.key_booking_dealsnumber9plus,
                        new String[] { String.format(localizationManager.getNativeLocale(), "%d", value), flightName });
        }
    }
}
