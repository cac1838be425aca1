/*
 * Turns a count into a localized phrase by choosing one string resource for each low count. Any
 * other count goes to a final resource that gets the count itself as a format argument. Each
 * method is static and holds no state. Each one only looks up resources through the given
 * LocalizationManager, so each result depends on the currently selected language.
 */
package net.brasaro.go.platform.flights.util;

import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class FlightsPluralUtil {

    /**
     * Counts 0 through 4 each have their own resource. For example, 7 stops looks up
     * common_stops_5plus with argument 7. A negative count also takes the default branch, with its
     * negative value as the argument.
     */
    public static String getStopsLabel(LocalizationManager localizationManager, int stopsNumber) {
        switch (stopsNumber) {
            case 0:
                return localizationManager.getLocalizedString(R.string.common_stops_0);
            case 1:
                return localizationManager.getLocalizedString(R.string.common_stops_1);
            case 2:
                return localizationManager.getLocalizedString(R.string.common_stops_2);
            case 3:
                return localizationManager.getLocalizedString(R.string.common_stops_3);
            case 4:
                return localizationManager.getLocalizedString(R.string.common_stops_4);
            default:
                return localizationManager.getLocalizedString(R.string.common_stops_5plus, new Integer[]{stopsNumber});
        }
    }

    /**
     * Same layout as getStopsLabel: 0 through 4 are fixed, and anything else, negatives included,
     * uses common_adults_5plus with the count passed in.
     */
    public static String getAdultsLabel(LocalizationManager localizationManager, int adultsNumber) {
        switch (adultsNumber) {
            case 0:
                return localizationManager.getLocalizedString(R.string.common_adults_0);
            case 1:
                return localizationManager.getLocalizedString(R.string.common_adults_1);
            case 2:
                return localizationManager.getLocalizedString(R.string.common_adults_2);
            case 3:
                return localizationManager.getLocalizedString(R.string.common_adults_3);
            case 4:
                return localizationManager.getLocalizedString(R.string.common_adults_4);
            default:
                return localizationManager.getLocalizedString(R.string.common_adults_5plus, new Integer[]{adultsNumber});
        }
    }

    /**
     * Capitalised form of getAdultsLabel. It uses the same 0–4 fixed cases and the same default
     * that takes an argument.
     */
    public static String getAdultsLabelCaps(LocalizationManager localizationManager, int adultsNumber) {
        switch (adultsNumber) {
            case 0:
                return localizationManager.getLocalizedString(R.string.common_adultscaps_0);
            case 1:
                return localizationManager.getLocalizedString(R.string.common_adultscaps_1);
            case 2:
                return localizationManager.getLocalizedString(R.string.common_adultscaps_2);
            case 3:
                return localizationManager.getLocalizedString(R.string.common_adultscaps_3);
            case 4:
                return localizationManager.getLocalizedString(R.string.common_adultscaps_4);
            default:
                return localizationManager.getLocalizedString(R.string.common_adultscaps_5plus, new Integer[]{adultsNumber});
        }
    }

    /**
     * Children counts 0 through 4 each map to a fixed resource. For example, 5 children uses
     * common_childrencaps_5plus with argument 5.
     */
    public static String getChildrenLabelCaps(LocalizationManager localizationManager, int childrenNumber) {
        switch (childrenNumber) {
            case 0:
                return localizationManager.getLocalizedString(R.string.common_childrencaps_0);
            case 1:
                return localizationManager.getLocalizedString(R.string.common_childrencaps_1);
            case 2:
                return localizationManager.getLocalizedString(R.string.common_childrencaps_2);
            case 3:
                return localizationManager.getLocalizedString(R.string.common_childrencaps_3);
            case 4:
                return localizationManager.getLocalizedString(R.string.common_childrencaps_4);
            default:
                return localizationManager.getLocalizedString(R.string.common_childrencaps_5plus, new Integer[]{childrenNumber});
        }
    }

    /**
     * Infant counts follow the same 0–4 pattern as the other passenger labels, and the default
     * receives the count.
     */
    public static String getInfantsLabelCaps(LocalizationManager localizationManager, int numberOfInfants) {
        switch (numberOfInfants) {
            case 0:
                return localizationManager.getLocalizedString(R.string.common_infantscaps_0);
            case 1:
                return localizationManager.getLocalizedString(R.string.common_infantscaps_1);
            case 2:
                return localizationManager.getLocalizedString(R.string.common_infantscaps_2);
            case 3:
                return localizationManager.getLocalizedString(R.string.common_infantscaps_3);
            case 4:
                return localizationManager.getLocalizedString(R.string.common_infantscaps_4);
            default:
                return localizationManager.getLocalizedString(R.string.common_infantscaps_5plus, new Integer[]{numberOfInfants});
        }
    }

    /**
     * The fixed cases run from 1 to 8, and there is no case for zero. So 0, negatives and 9 or
     * more all use the 9plus resource with the count as its argument, for example 12 carriers
     * gives 9plus with 12.
     */
    public static String getShowMoreCarriersText(LocalizationManager localizationManager, int carriersNumber) {
        switch (carriersNumber) {
            case 1:
                return localizationManager.getLocalizedString(R.string.dayview_timetablewidgetshowmorecarriers1caps);
            case 2:
                return localizationManager.getLocalizedString(R.string.dayview_timetablewidgetshowmorecarriers2caps);
            case 3:
                return localizationManager.getLocalizedString(R.string.dayview_timetablewidgetshowmorecarriers3caps);
            case 4:
                return localizationManager.getLocalizedString(R.string.dayview_timetablewidgetshowmorecarriers4caps);
            case 5:
                return localizationManager.getLocalizedString(R.string.dayview_timetablewidgetshowmorecarriers5caps);
            case 6:
                return localizationManager.getLocalizedString(R.string.dayview_timetablewidgetshowmorecarriers6caps);
            case 7:
                return localizationManager.getLocalizedString(R.string.dayview_timetablewidgetshowmorecarriers7caps);
            case 8:
                return localizationManager.getLocalizedString(R.string.dayview_timetablewidgetshowmorecarriers8caps);
            default:
                return localizationManager.getLocalizedString(R.string.dayview_timetablewidgetshowmorecarriers9pluscaps, new Integer[]{carriersNumber});
        }
    }

    /**
     * Counts 1 through 9 each have a fixed resource. Any other count, 0 included, returns
     * dayview_directflightoptions10plus, which gets no argument, so the count itself is not passed
     * on.
     */
    public static String getDirectFlightsText(LocalizationManager localizationManager, int numberOfFlights) {
        if (numberOfFlights == 1) {
            return localizationManager.getLocalizedString(R.string.dayview_directflightoptions1);
        } else if (numberOfFlights == 2) {
            return localizationManager.getLocalizedString(R.string.dayview_directflightoptions2);
        } else if (numberOfFlights == 3) {
            return localizationManager.getLocalizedString(R.string.dayview_directflightoptions3);
        } else if (numberOfFlights == 4) {
            return localizationManager.getLocalizedString(R.string.dayview_directflightoptions4);
        } else if (numberOfFlights == 5) {
            return localizationManager.getLocalizedString(R.string.dayview_directflightoptions5);
        } else if (numberOfFlights == 6) {
            return localizationManager.getLocalizedString(R.string.dayview_directflightoptions6);
        } else if (numberOfFlights == 7) {
            return localizationManager.getLocalizedString(R.string.dayview_directflightoptions7);
        } else if (numberOfFlights == 8) {
            return localizationManager.getLocalizedString(R.string.dayview_directflightoptions8);
        } else if (numberOfFlights == 9) {
            return localizationManager.getLocalizedString(R.string.dayview_directflightoptions9);
        } else {
            return localizationManager.getLocalizedString(R.string.dayview_directflightoptions10plus);
        }
    }

    /**
     * Matches getStopsLabel except at zero, where it returns common_direct instead of
     * common_stops_0. For example, 0 gives the direct text and 3 gives common_stops_3.
     */
    public static String getStopsText(LocalizationManager localizationManager, int stopsNumber) {
        switch (stopsNumber) {
            case 0:
                return localizationManager.getLocalizedString(R.string.common_direct);
            case 1:
                return localizationManager.getLocalizedString(R.string.common_stops_1);
            case 2:
                return localizationManager.getLocalizedString(R.string.common_stops_2);
            case 3:
                return localizationManager.getLocalizedString(R.string.common_stops_3);
            case 4:
                return localizationManager.getLocalizedString(R.string.common_stops_4);
            default:
                // Counts of 5 or more, and negatives, pass the count as the only format argument.
                return localizationManager.getLocalizedString(R.string.common_stops_5plus, new Integer[]{stopsNumber});
        }
    }
}
