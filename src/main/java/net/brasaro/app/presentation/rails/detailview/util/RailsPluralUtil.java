/*
 * Turns counts and minute durations for rail trip details into localized display strings by
 * picking a string resource for each case and formatting it through the LocalizationManager.
 * Counts 1 to 9 each map to their own resource, so every number can be phrased separately. Fare
 * and change counts outside that range fall to a generic resource that receives the number as
 * locale-formatted text, while traveller counts outside it give null. Durations are split into
 * hours and minutes with integer division and remainder, and that split chooses between
 * minutes-only, hours-only and hours-and-minutes resources.
 */
package net.brasaro.app.presentation.rails.detailview.util;

import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.LocalizationManager;

@SuppressWarnings("checkstyle:FinalClass")
public class RailsPluralUtil {
    /**
     * Builds the number-of-fares label for a station name. Any value other than 1 to 9, including
     * 0 and negatives, uses the 10-and-plus resource; for 12 that resource gets the text "12",
     * written with the native locale's digits, and then the name.
     */
    public static String getNumFaresFromText(LocalizationManager localizationManager, int numFaresFrom, String originOrDestinationName) {
        switch (numFaresFrom) {
            case 1:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_numfaresfrom_1, originOrDestinationName);
            case 2:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_numfaresfrom_2, originOrDestinationName);
            case 3:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_numfaresfrom_3, originOrDestinationName);
            case 4:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_numfaresfrom_4, originOrDestinationName);
            case 5:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_numfaresfrom_5, originOrDestinationName);
            case 6:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_numfaresfrom_6, originOrDestinationName);
            case 7:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_numfaresfrom_7, originOrDestinationName);
            case 8:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_numfaresfrom_8, originOrDestinationName);
            case 9:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_numfaresfrom_9, originOrDestinationName);
            default:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_numfaresfrom_10andplus,
                        String.format(localizationManager.getNativeLocale(), "%d", numFaresFrom), originOrDestinationName);
        }
    }

    /**
     * Same scheme as the fare label but without a name argument: 1 to 9 pick their own resource,
     * and every other count, 0 included, goes to the 10-and-plus resource with the count as
     * formatted text.
     */
    public static String getChangesText(LocalizationManager localizationManager, int transfers) {
        switch (transfers) {
            case 1:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_changes_1);
            case 2:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_changes_2);
            case 3:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_changes_3);
            case 4:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_changes_4);
            case 5:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_changes_5);
            case 6:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_changes_6);
            case 7:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_changes_7);
            case 8:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_changes_8);
            case 9:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_changes_9);
            default:
                return localizationManager.getLocalizedString(R.string.label_rails_detailview_changes_10andplus,
                        String.format(localizationManager.getNativeLocale(), "%d", transfers));
        }
    }

    /**
     * Returns the ticket-for-travellers label for 1 to 9 travellers and null for any other count,
     * because num keeps its initial null when no case matches, so callers must handle a null
     * result.
     */
    public static String getTicketInfoText(LocalizationManager localizationManager, int travellersCount) {
        String num = null;
        switch (travellersCount) {
            case 1:
                num = localizationManager.getLocalizedString(R.string.label_rails_pricebreakdown_ticketfor_1person);
                break;
            case 2:
                num = localizationManager.getLocalizedString(R.string.label_rails_pricebreakdown_2persons);
                break;
            case 3:
                num = localizationManager.getLocalizedString(R.string.label_rails_pricebreakdown_3persons);
                break;
            case 4:
                num = localizationManager.getLocalizedString(R.string.label_rails_pricebreakdown_4persons);
                break;
            case 5:
                num = localizationManager.getLocalizedString(R.string.label_rails_pricebreakdown_5persons);
                break;
            case 6:
                num = localizationManager.getLocalizedString(R.string.label_rails_pricebreakdown_6persons);
                break;
            case 7:
                num = localizationManager.getLocalizedString(R.string.label_rails_pricebreakdown_7persons);
                break;
            case 8:
                num = localizationManager.getLocalizedString(R.string.label_rails_pricebreakdown_8persons);
                break;
            case 9:
                num = localizationManager.getLocalizedString(R.string.label_rails_pricebreakdown_9persons);
                break;
        }

        return num;
    }

    /**
     * Formats a duration given in minutes. Under one hour only the minutes are passed, so 45 gives
     * the change-time resource with 45; whole hours pass only the hours, so 120 gives the
     * hour-only resource with 2; anything else passes both parts, so 135 gives 2 and 15.
     */
    public static String getDurationText(LocalizationManager localizationManager, int duration) {
        String durationText;
        // Java division truncates toward zero, so 0 and negative values down to -59 also land in
        // the minutes-only branch, and the remainder keeps the sign.
        if (duration / 60 == 0) {
            durationText = localizationManager.getLocalizedString(R.string.label_rails_changetime, duration % 60);
        } else if (duration % 60 == 0) {
            durationText = localizationManager.getLocalizedString(R.string.common_formatdurationhouronly, duration / 60);
        } else {
            durationText = localizationManager.getLocalizedString(R.string.label_rails_durationhm, duration / 60, duration % 60);
        }
        return durationText;
    }

    /**
     * Describes the connection between two legs by segment type. Type 0 puts the location before
     * the text from getDurationText; type 1 uses a walk resource with the location and ignores the
     * duration; types 2 to 5 apply the same hour and minute split as getDurationText to their own
     * resources; any other type returns the empty string the result starts with.
     */
    public static String getSegmentTransferDuration(LocalizationManager localizationManager, int segmentType, String location, int duration) {
        String result = "";
        // segment types: 0 section, 1 walk, 2 bus, 3 tube, 4 ship, 5 flight
        switch (segmentType) {
            case 0: {
                // The location and duration are joined with a plain space instead of a resource,
                // so their order is the same in every language.
                result = location + " " + getDurationText(localizationManager, duration);
                break;
            }
            case 1: {
                result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_walk, location);
                break;
            }
            case 2: {
                // The three branches mirror getDurationText: 50 picks the minutes-only bus
                // resource with 50, 60 the hours-only one with 1, and 90 the hours-and-minutes one
                // with 1 and 30.
                if (duration / 60 == 0) {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_bus_m, duration % 60);
                } else if (duration % 60 == 0) {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_bus_h, duration / 60);
                } else {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_bus_hm, duration / 60, duration % 60);
                }
                break;
            }
            case 3: {
                if (duration / 60 == 0) {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_tube_m, duration % 60);
                } else if (duration % 60 == 0) {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_tube_h, duration / 60);
                } else {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_tube_hm, duration / 60, duration % 60);
                }
                break;
            }
            case 4: {
                if (duration / 60 == 0) {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_ship_m, duration % 60);
                } else if (duration % 60 == 0) {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_ship_h, duration / 60);
                } else {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_ship_hm, duration / 60, duration % 60);
                }
                break;
            }
            case 5: {
                if (duration / 60 == 0) {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_flight_m, duration % 60);
                } else if (duration % 60 == 0) {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_flight_h, duration / 60);
                } else {
                    result = localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_flight_hm, duration / 60, duration % 60);
                }
                break;
            }
        }

        return result;
    }
}
