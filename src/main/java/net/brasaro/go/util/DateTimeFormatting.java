/*
 * Turns a minute count into a localized duration string, choosing among a full hours-and-minutes
 * template, an hour-only template and a minute-only template.
 */
package net.brasaro.go.util;

import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class DateTimeFormatting {
    public static String formatMinutes(final LocalizationManager localizationManager, int duration, boolean withSpaces) {
        // The sign is dropped, so -90 formats the same as 90.
        duration = Math.abs(duration);
        int hours = duration / 60;
        int minutes = duration % 60;
        String durationFormatted;
        // Example: 125 gives 2 hours and 5 minutes, using the full template. For 120, withSpaces
        // picks the hour-only template with 2, otherwise the full template with 2 and 0. For 45,
        // withSpaces picks the minute-only template, otherwise the full template with 0 and 45.
        if (hours > 0) {
            if (minutes > 0) {
                durationFormatted = localizationManager.getLocalizedString(R.string.common_formatduration,
                        hours, minutes);
            } else if (withSpaces) {
                durationFormatted = localizationManager.getLocalizedString(R.string.common_formatdurationhouronly,
                        hours);
            } else {
                durationFormatted = localizationManager.getLocalizedString(R.string.common_formatduration,
                        hours, minutes);
            }
        } else if (minutes > 0) {
            if (withSpaces) {
                durationFormatted = localizationManager.getLocalizedString(R.string.common_formatdurationminuteonly,
                        minutes);
            } else {
                durationFormatted = localizationManager.getLocalizedString(R.string.common_formatduration,
                        hours, minutes);
            }
        } else {
            // A total of zero minutes gives an empty string, not a localized zero.
            durationFormatted = "";
        }
        return durationFormatted;
    }
}
