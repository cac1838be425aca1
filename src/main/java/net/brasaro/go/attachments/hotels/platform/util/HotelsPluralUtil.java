/*
 * Maps a star count given as text to a localized filter label, and returns the caller's fallback
 * text for anything else.
 */
package net.brasaro.go.attachments.hotels.platform.util;

import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class HotelsPluralUtil {

    private final LocalizationManager localizationManager;

    public HotelsPluralUtil(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    public String getStars(String stars, String starsText) {
        try {
            // Only the values 1 to 5 have a label. For example "4" gives the stars4 string, while
            // "0" and "6" fall through and " 3" or null throw, so all of them return starsText.
            int stars_int = Integer.parseInt(stars);

            if (stars_int == 1) {
                return localizationManager.getLocalizedString(R.string.key_hotels_filter_stars1);
            } else if (stars_int == 2) {
                return localizationManager.getLocalizedString(R.string.key_hotels_filter_stars2);
            } else if (stars_int == 3) {
                return localizationManager.getLocalizedString(R.string.key_hotels_filter_stars3);
            } else if (stars_int == 4) {
                return localizationManager.getLocalizedString(R.string.key_hotels_filter_stars4);
            } else if (stars_int == 5) {
                return localizationManager.getLocalizedString(R.string.key_hotels_filter_stars5);
            }
        } catch (NumberFormatException exception) {
            // not a number: fall back to the given text
        }
        return starsText;
    }
}
