/*
 * Adds one timezone-difference entry for a flight leg when GoodToKnowUtils, working from the leg's
 * duration and its departure and arrival dates, reports a nonzero minute difference; otherwise
 * getItems returns an empty list.
 */
package net.brasaro.go.bookingdetails.model.goodtoknow;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.utils.GoodToKnowUtils;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.go.util.DateTimeFormatting;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class GoodToKnowTimezoneItems extends GoodToKnowBase {

    List<GoodToKnowItem> rootItems = new ArrayList<>();

    public GoodToKnowTimezoneItems(LocalizationManager localizationManager, Resources resources, DetailedFlightLeg detailedFlightLeg) {
        GoodToKnowItem rootItem = null;

        // The leg is dereferenced without a null check, so callers must pass a non-null leg, and
        // when a difference is found its origin and destination must have non-null parents.
        long timeZoneDiffMins = GoodToKnowUtils.getTimeZoneDifferenceMins(detailedFlightLeg.getDurationMinutes(), detailedFlightLeg.getDepartureDate(), detailedFlightLeg.getArrivalDate());
        if (timeZoneDiffMins != 0L) {
            // The minute difference is narrowed to int for formatting, and both place names are
            // wrapped in <b> tags, so the subtitle text carries bold markup.
            rootItem = new GoodToKnowBase(localizationManager.getLocalizedString(R.string.goodtoknow_timezonetitlewithouthours, DateTimeFormatting.formatMinutes(localizationManager, (int) timeZoneDiffMins, true)),
                    localizationManager.getLocalizedString(R.string.goodtoknow_timezonesubtitle, "<b>" + detailedFlightLeg.getOrigin().getParent().getName() + "</b>", "<b>" + detailedFlightLeg.getDestination().getParent().getName() + "</b>"),
                    resources.getString(R.string.analytics_name_goodtoknow_timezone), R.drawable.ic_goodtoknow_timezone_difference_36dp, Directionality.NON_APPLICABLE);
        }

        if (rootItem != null) {
            rootItems.add(rootItem);
        }
    }

    @Override
    public List<GoodToKnowItem> getItems() {
        return rootItems;
    }
}
