/*
 * Turns the connections inside each flight leg into grouped transfer warnings. The constructor
 * walks every pair of consecutive segments, places each pair in at most one of the change-airport,
 * overnight, long or short categories, and collects one detail item per pair in that category's
 * list. A leg with incomplete segment data instead adds one unknown-transfer item. Each category
 * list is then given a summary item through getRootItem, and the non-null results are stored in
 * rootItems, which getItems returns; leg 0 is tagged outbound and every later leg inbound.
 */
package net.brasaro.go.bookingdetails.model.goodtoknow;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.utils.GoodToKnowUtils;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.go.util.DateTimeFormatting;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class GoodToKnowTransferItems extends GoodToKnowBase {

    /**
     * Holds the root items in a fixed category order: change airport, unknown, overnight, long,
     * short.
     */
    private List<GoodToKnowItem> rootItems = new ArrayList<>();

    public GoodToKnowTransferItems(LocalizationManager localizationManager, Resources resources, List<DetailedFlightLeg> detailedFlightLegs) {
        // There is one detail list per category, shared across all legs, so a summary count covers
        // outbound and inbound connections together.
        List<GoodToKnowItem> changeAirportItems = new ArrayList<>();
        List<GoodToKnowItem> overnightItems = new ArrayList<>();
        List<GoodToKnowItem> longItems = new ArrayList<>();
        List<GoodToKnowItem> shortItems = new ArrayList<>();
        List<GoodToKnowItem> unknownItems = new ArrayList<>();

        // The leg list and each leg's segment list are used without null checks, so callers must
        // pass non-null values.
        for (int legIndex = 0; legIndex < detailedFlightLegs.size(); legIndex++) {
            boolean missingInformationFlag = false;
            List<Flight> segments = detailedFlightLegs.get(legIndex).getSegments();

            // The index advances inside the body, so each pass reads segments i and i+1. Three
            // segments give the pairs (0,1) and (1,2), and a leg with zero or one segment has no
            // pairs and yields nothing.
            for (int i = 0; i < segments.size() - 1;) {
                Flight currentSegment = segments.get(i++);
                Flight nextSegment = segments.get(i);

                Directionality currentDirectionality = (legIndex == 0) ? Directionality.OUTBOUND : Directionality.INBOUND ;

                // Missing data in either segment abandons the rest of this leg. Items already
                // added for its earlier pairs stay, and the leg gets a single unknown item.
                if (GoodToKnowUtils.isMissingInformation(currentSegment) || GoodToKnowUtils.isMissingInformation(nextSegment)) {
                    missingInformationFlag = true;
                    break;
                }

                // The gap is the next departure minus the current arrival. The TimeUnit
                // conversions truncate, so a gap of 8 h 59 min gives 539 minutes and 8 hours.
                long timeDiffInMs = nextSegment.getDepartureDate().getTime() - currentSegment.getArrivalDate().getTime();
                int timeDiffInMins = (int) TimeUnit.MILLISECONDS.toMinutes(timeDiffInMs);
                int timeDiffInHours = (int) TimeUnit.MILLISECONDS.toHours(timeDiffInMs);


                // The branches are checked in priority order, and each pair lands in at most one
                // list. A change of airport hides any overnight, long or short classification of
                // the same connection, and a pair that matches none of them adds nothing.
                if (GoodToKnowUtils.isDifferentAirports(currentSegment, nextSegment)) {
                    changeAirportItems.add(new GoodToKnowBase(
                            localizationManager.getLocalizedString(R.string.goodtoknow_changeairporttitle, currentSegment.getDestination().getParent().getName()),
                            localizationManager.getLocalizedString(R.string.goodtoknow_changeairportsubtitle, "<b>" + currentSegment.getDestination().getName() + "</b>", "<b>" + nextSegment.getOrigin().getName() + "</b>"),
                            resources.getString(R.string.analytics_name_goodtoknow_changeairport),
                            R.drawable.ic_goodtoknow_transfer_warning_36dp, currentDirectionality));
                } else if (GoodToKnowUtils.isOvernightTransfer(currentSegment.getArrivalDate(), nextSegment.getDepartureDate())) {
                    // Only a gap of at least 9 whole hours switches to the subtitle that states
                    // the duration. For example, an arrival at 22:00 and a departure at 07:30 the
                    // next day is 570 minutes, or 9 hours, so the alternate text is used, while a
                    // gap of 8 h 59 min keeps the shorter text.
                    String subTitle = (timeDiffInHours > 8)
                        ? localizationManager.getLocalizedString(R.string.goodtoknow_overnighttransfersummaryaltsubtitle, "<b>" + currentSegment.getDestination().getName() + "</b>", "<b>" + DateTimeFormatting.formatMinutes(localizationManager, timeDiffInMins, true) + "</b>")
                        : localizationManager.getLocalizedString(R.string.goodtoknow_overnighttransfersubtitle, "<b>" + currentSegment.getDestination().getName() + "</b>");

                    overnightItems.add(new GoodToKnowBase(
                            localizationManager.getLocalizedString(R.string.goodtoknow_overnighttransfertitle, currentSegment.getDestination().getParent().getName()),
                            subTitle,
                            resources.getString(R.string.analytics_name_goodtoknow_overnighttransfer),
                            R.drawable.ic_goodtoknow_overnight_transfer_36dp, currentDirectionality));
                } else if (GoodToKnowUtils.isLongTransfer(currentSegment, nextSegment)) {
                    longItems.add(new GoodToKnowBase(
                            localizationManager.getLocalizedString(R.string.goodtoknow_longtransfertitle, currentSegment.getDestination().getParent().getName()),
                            localizationManager.getLocalizedString(R.string.goodtoknow_longtransfersubtitle, "<b>" + DateTimeFormatting.formatMinutes(localizationManager, timeDiffInMins, true) + "</b>"),
                            resources.getString(R.string.analytics_name_goodtoknow_longtransfer),
                            R.drawable.ic_goodtoknow_long_transfer_36dp, currentDirectionality));
                } else if (GoodToKnowUtils.isShortTransfer(currentSegment, nextSegment)) {
                    shortItems.add(new GoodToKnowBase(
                            localizationManager.getLocalizedString(R.string.goodtoknow_shorttransfertitle, currentSegment.getDestination().getParent().getName()),
                            localizationManager.getLocalizedString(R.string.goodtoknow_shorttransfersubtitle, "<b>" + DateTimeFormatting.formatMinutes(localizationManager, timeDiffInMins, true) + "</b>"),
                            resources.getString(R.string.analytics_name_goodtoknow_shorttransfer),
                            R.drawable.ic_goodtoknow_short_transfer_36dp, currentDirectionality));
                }
            }

            // This check runs after the pair loop, so a leg contributes one unknown item whichever
            // pair was incomplete.
            if (missingInformationFlag) {
                unknownItems.add(new GoodToKnowBase(
                        localizationManager.getLocalizedString(R.string.booking_unknownairport),
                        localizationManager.getLocalizedString(R.string.booking_transferunavailable),
                        resources.getString(R.string.analytics_name_goodtoknow_unknownairport),
                        R.drawable.ic_goodtoknow_transfer_warning_36dp, (legIndex == 0) ? Directionality.OUTBOUND : Directionality.INBOUND));
            }
        }

        // Each summary title is formatted with its category's item count; for example, two
        // overnight connections across both legs give an overnight title formatted with 2. The
        // summaries use NON_APPLICABLE directionality, while the detail items keep their leg's
        // direction.
        List<GoodToKnowItem> unfilteredRootItems = new ArrayList<>();
        unfilteredRootItems.add(getRootItem(changeAirportItems,
                new GoodToKnowBase(localizationManager.getLocalizedString(R.string.goodtoknow_changeairportsummarytitle, changeAirportItems.size()),
                        localizationManager.getLocalizedString(R.string.goodtoknow_changeairportsummarysubtitle),
                        resources.getString(R.string.analytics_name_goodtoknow_changeairport), R.drawable.ic_goodtoknow_transfer_warning_36dp, Directionality.NON_APPLICABLE)));
        unfilteredRootItems.add(getRootItem(unknownItems,
                new GoodToKnowBase(localizationManager.getLocalizedString(R.string.booking_unknownairport),
                        localizationManager.getLocalizedString(R.string.booking_transferunavailable),
                        resources.getString(R.string.analytics_name_goodtoknow_unknownairport), R.drawable.ic_goodtoknow_transfer_warning_36dp, Directionality.NON_APPLICABLE)));
        unfilteredRootItems.add(getRootItem(overnightItems,
                new GoodToKnowBase(localizationManager.getLocalizedString(R.string.goodtoknow_overnighttransfersummarytitle, overnightItems.size()),
                        localizationManager.getLocalizedString(R.string.goodtoknow_overnighttransfersummarysubtitle),
                        resources.getString(R.string.analytics_name_goodtoknow_overnighttransfer), R.drawable.ic_goodtoknow_overnight_transfer_36dp, Directionality.NON_APPLICABLE)));
        unfilteredRootItems.add(getRootItem(longItems,
                new GoodToKnowBase(localizationManager.getLocalizedString(R.string.goodtoknow_longtransfersummarytitle, longItems.size()),
                        localizationManager.getLocalizedString(R.string.goodtoknow_longtransfersummarysubtitle),
                        resources.getString(R.string.analytics_name_goodtoknow_longtransfer), R.drawable.ic_goodtoknow_long_transfer_36dp, Directionality.NON_APPLICABLE)));
        unfilteredRootItems.add(getRootItem(shortItems,
                new GoodToKnowBase(localizationManager.getLocalizedString(R.string.goodtoknow_shorttransfersummarytitle, shortItems.size()),
                        localizationManager.getLocalizedString(R.string.goodtoknow_shorttransfersummarysubtitle),
                        resources.getString(R.string.analytics_name_goodtoknow_shorttransfer), R.drawable.ic_goodtoknow_short_transfer_36dp, Directionality.NON_APPLICABLE)));

        // Any null that getRootItem returns is dropped here, so rootItems never contains null
        // entries.
        for (GoodToKnowItem item : unfilteredRootItems) {
            if (item != null) {
                rootItems.add(item);
            }
        }
    }

    @Override
    public List<GoodToKnowItem> getItems() {
        return rootItems;
    }
}
