/*
 * Turns a minute count into localized duration text by choosing one of three string resource
 * templates. The static formatDurationText does the work, and formatDuration only supplies the
 * StringResources given to the constructor. The hour view switches to an hour-only or minute-only
 * template when one part is zero.
 */
package net.brasaro.go.formatting;

import net.brasaro.go.R;
import net.brasaro.shell.android.resources.StringResources;

public class DurationFormatter {

    private StringResources stringResources;

    public DurationFormatter(StringResources stringResources) {

        this.stringResources = stringResources;
    }

    public static String formatDurationText(StringResources stringResources, int durationInMinutes, boolean isHourView) {
        // The sign is dropped, so -90 formats like 90: 1 hour and 30 minutes.
        final int duration = Math.abs(durationInMinutes);
        // Example: 125 minutes gives hours 2 and mins 5, which go into the two-part template.
        final int hours = duration / 60;
        final int mins = duration % 60;
        String durationText = "";

        if (hours > 0) {
            if (mins > 0) {
                durationText += stringResources.formatString(R.string.key_common_formatduration, String.valueOf(hours), String.valueOf(mins));
            } else {
                // For whole hours the hour view shows only the hours (120 gives 2), while the
                // other view still passes 0 minutes to the full template.
                if (isHourView) {
                    durationText += stringResources.formatString(R.string.key_common_formatdurationhouronly, String.valueOf(hours));
                } else {
                    durationText += stringResources.formatString(R.string.key_common_formatduration, String.valueOf(hours), String.valueOf(mins));
                }
            }
        } else {
            if (mins > 0) {
                if (isHourView) {
                    durationText += stringResources.formatString(R.string.key_common_formatdurationminuteonly, String.valueOf(mins));
                } else {
                    durationText += stringResources.formatString(R.string.key_common_formatduration, String.valueOf(hours), String.valueOf(mins));
                }
            }
        }
        // An input of 0 matches no branch, so the result is the empty string.
        return durationText;
    }

    public String formatDuration(int durationInMinutes, boolean isHourView) {
        return formatDurationText(stringResources, durationInMinutes, isHourView);
    }
}
