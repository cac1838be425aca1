/*
 * Maps a count to a localized label by choosing one string resource per exact count. Every method
 * follows one pattern: a separate resource for each small count, then a catch-all resource for
 * everything else. In every method except directFlightOptionLabel, the catch-all resource receives
 * the count as a format argument. The methods are static, keep no state, and use the Context only
 * to look up resources.
 */
package net.brasaro.go.platform.flights.util;

import android.content.Context;

import net.brasaro.go.R;

public class PassengerLabelUtil {

    /**
     * Counts 0 through 4 each have their own string. Any other value, including a negative one,
     * reaches the default.
     */
    public static String adultsLabel(Context context, int adultCount) {
        switch (adultCount) {
            case 0:
                return context.getString(R.string.key_common_adults_0);
            case 1:
                return context.getString(R.string.key_common_adults_1);
            case 2:
                return context.getString(R.string.key_common_adults_2);
            case 3:
                return context.getString(R.string.key_common_adults_3);
            case 4:
                return context.getString(R.string.key_common_adults_4);
            default:
                // The count is passed as text. For example, adultsLabel(context, 7) formats
                // key_common_adults_5plus with "7".
                return context.getString(R.string.key_common_adults_5plus, String.valueOf(adultCount));
        }
    }

    /**
     * Same mapping as adultsLabel, drawn from the capitalised resource set.
     */
    public static String adultsLabelCaps(Context context, int adultCount) {
        switch (adultCount) {
            case 0:
                return context.getString(R.string.key_common_adultscaps_0);
            case 1:
                return context.getString(R.string.key_common_adultscaps_1);
            case 2:
                return context.getString(R.string.key_common_adultscaps_2);
            case 3:
                return context.getString(R.string.key_common_adultscaps_3);
            case 4:
                return context.getString(R.string.key_common_adultscaps_4);
            default:
                return context.getString(R.string.key_common_adultscaps_5plus, String.valueOf(adultCount));
        }
    }

    /**
     * Children use the same pattern: 0 through 4 are fixed strings, and any other value becomes
     * the 5plus string with the count filled in.
     */
    public static String childrenLabelCaps(Context context, int childCount) {
        switch (childCount) {
            case 0:
                return context.getString(R.string.key_common_childrencaps_0);
            case 1:
                return context.getString(R.string.key_common_childrencaps_1);
            case 2:
                return context.getString(R.string.key_common_childrencaps_2);
            case 3:
                return context.getString(R.string.key_common_childrencaps_3);
            case 4:
                return context.getString(R.string.key_common_childrencaps_4);
            default:
                return context.getString(R.string.key_common_childrencaps_5plus, String.valueOf(childCount));
        }
    }

    /**
     * Only 1 through 9 have their own strings. Every other value, including 0 and negatives, falls
     * through to the 10plus string.
     */
    public static String directFlightOptionLabel(Context context, int flightCount) {
        if (flightCount == 1) {
            return context.getString(R.string.key_dayview_directflightoptions1);
        }
        if (flightCount == 2) {
            return context.getString(R.string.key_dayview_directflightoptions2);
        }
        if (flightCount == 3) {
            return context.getString(R.string.key_dayview_directflightoptions3);
        }
        if (flightCount == 4) {
            return context.getString(R.string.key_dayview_directflightoptions4);
        }
        if (flightCount == 5) {
            return context.getString(R.string.key_dayview_directflightoptions5);
        }
        if (flightCount == 6) {
            return context.getString(R.string.key_dayview_directflightoptions6);
        }
        if (flightCount == 7) {
            return context.getString(R.string.key_dayview_directflightoptions7);
        }
        if (flightCount == 8) {
            return context.getString(R.string.key_dayview_directflightoptions8);
        }
        if (flightCount == 9) {
            return context.getString(R.string.key_dayview_directflightoptions9);
        }
        // This catch-all takes no format argument, so 10, 25 and 0 all produce the same text.
        return context.getString(R.string.key_dayview_directflightoptions10plus);
    }

    /**
     * Infants use the same pattern: 0 through 4 are fixed strings, and any other value is
     * formatted into the 5plus string.
     */
    public static String infantsLabelCaps(Context context, int infantCount) {
        switch (infantCount) {
            case 0:
                return context.getString(R.string.key_common_infantscaps_0);
            case 1:
                return context.getString(R.string.key_common_infantscaps_1);
            case 2:
                return context.getString(R.string.key_common_infantscaps_2);
            case 3:
                return context.getString(R.string.key_common_infantscaps_3);
            case 4:
                return context.getString(R.string.key_common_infantscaps_4);
            default:
                return context.getString(R.string.key_common_infantscaps_5plus, String.valueOf(infantCount));
        }
    }

    /**
     * There is no case for 0. Counts 1 through 8 have their own strings, and 0, negatives and 9 or
     * more all use the 9pluscaps string with the count inserted, so 0 is formatted as "0".
     */
    public static String showMoreCarriersLabelCaps(Context context, int moreCarriersCount) {
        switch (moreCarriersCount) {
            case 1:
                return context.getString(R.string.key_dayview_timetablewidgetshowmorecarriers1caps);
            case 2:
                return context.getString(R.string.key_dayview_timetablewidgetshowmorecarriers2caps);
            case 3:
                return context.getString(R.string.key_dayview_timetablewidgetshowmorecarriers3caps);
            case 4:
                return context.getString(R.string.key_dayview_timetablewidgetshowmorecarriers4caps);
            case 5:
                return context.getString(R.string.key_dayview_timetablewidgetshowmorecarriers5caps);
            case 6:
                return context.getString(R.string.key_dayview_timetablewidgetshowmorecarriers6caps);
            case 7:
                return context.getString(R.string.key_dayview_timetablewidgetshowmorecarriers7caps);
            case 8:
                return context.getString(R.string.key_dayview_timetablewidgetshowmorecarriers8caps);
            default:
                return context.getString(R.string.key_dayview_timetablewidgetshowmorecarriers9pluscaps, String.valueOf(moreCarriersCount));
        }
    }

    /**
     * Counts 0 through 4 have their own stop strings. Any other value is passed as text to the
     * 5plus string, so 6 yields key_common_stops_5plus filled with "6".
     */
    public static String stopsLabel(Context context, int moreCarriersCount) {
        switch (moreCarriersCount) {
            case 0:
                return context.getString(R.string.key_common_stops_0);
            case 1:
                return context.getString(R.string.key_common_stops_1);
            case 2:
                return context.getString(R.string.key_common_stops_2);
            case 3:
                return context.getString(R.string.key_common_stops_3);
            case 4:
                return context.getString(R.string.key_common_stops_4);
            default:
                return context.getString(R.string.key_common_stops_5plus, String.valueOf(moreCarriersCount));
        }
    }

    /**
     * Differs from stopsLabel only at 0, which reads as the localized "direct". Every other count
     * uses the same stop strings.
     */
    public static String stopsOrDirectLabel(Context context, int numberOfStops) {
        switch (numberOfStops) {
            case 0:
                return context.getString(R.string.key_common_direct);
            case 1:
                return context.getString(R.string.key_common_stops_1);
            case 2:
                return context.getString(R.string.key_common_stops_2);
            case 3:
                return context.getString(R.string.key_common_stops_3);
            case 4:
                return context.getString(R.string.key_common_stops_4);
            default:
                return context.getString(R.string.key_common_stops_5plus, String.valueOf(numberOfStops));
        }
    }
}
