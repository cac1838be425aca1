/*
 * Turns the flight legs of a booking into a short list of good-to-know summary items about their
 * connections. The constructor walks each pair of consecutive segments in each leg and sorts the
 * connection by the first FlightConnectionUtils test it passes. For three categories it records an
 * item with a localized title, subtitle, analytics name, image attribute and the leg's direction.
 * It then builds one summary model per category, passes each with its list to resolveItems, and
 * keeps the non-null results in a fixed order that getSummaryItems exposes.
 */
package net.brasaro.go.goodtoknow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.booking.FlightConnectionUtils;
import net.brasaro.go.formatting.DurationFormatter;
import net.brasaro.shell.android.resources.StringResources;

/**
 * All work runs in the constructor; afterwards only summaryItems carries state.
 */
public class GoodToKnowSummary extends GoodToKnowModel {

    /**
     * Returned by reference from getSummaryItems, so a caller that changes that list changes this
     * object's list.
     */
    private List<GoodToKnowItem> summaryItems = new ArrayList<>();

    /**
     * Both arguments must be non-null. With no legs, or only single-segment legs, no connection is
     * examined and every category list stays empty. All four summary models are still built, with
     * the count text "0" where a count is shown.
     */
    public GoodToKnowSummary(StringResources stringResources, List<DetailedFlightLeg> legs){
        // One list per category. Each list, paired with its summary model, is what resolveItems
        // later receives.
        List<GoodToKnowItem> changeAirportSummary = new ArrayList<>();
        List<GoodToKnowItem> mixedTransferSummary = new ArrayList<>();
        List<GoodToKnowItem> longTransferSummary = new ArrayList<>();
        List<GoodToKnowItem> shortTransferSummary = new ArrayList<>();
        List<GoodToKnowItem> unknownAirportSummary = new ArrayList<>();

        // Direction comes only from leg position: index 0 is OUTBOUND and every later leg, even a
        // third one, is INBOUND.
        for (int legIndex = 0; legIndex < legs.size(); legIndex++) {
            DetailedFlightLeg leg = legs.get(legIndex);
            List<Flight> segments = leg.getSegments();
            // Stops at size() - 1 so segment2 always exists. A one-segment leg has no connection,
            // and an empty leg gives -1 and skips the loop.
            for (int segmentIndex = 0; segmentIndex < segments.size() - 1; segmentIndex++) {
                Flight segment1 = segments.get(segmentIndex);
                Flight segment2 = segments.get(segmentIndex + 1);
                Directionality directionality = (legIndex == 0) ? Directionality.OUTBOUND : Directionality.INBOUND;
                // Checked before any date or airport is read, so an incomplete segment never
                // reaches the arithmetic below. Complete connections later in the same leg are
                // skipped too.
                if (FlightConnectionUtils.isIncomplete(segment1) || FlightConnectionUtils.isIncomplete(segment2)) {
                    // Stop checking the rest of this leg once a segment is incomplete.
                    break;
                }
                // Layover time is the next departure minus the previous arrival. For example,
                // arrival at 10:00 and departure at 13:30 give 12,600,000 ms, 210 minutes and 3
                // hours, since toHours truncates. A departure before the arrival gives negative
                // values.
                long durationMillis = segment2.getDepartureDate().getTime() - segment1.getArrivalDate().getTime();
                int durationMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(durationMillis);
                int durationHours = (int) TimeUnit.MILLISECONDS.toHours(durationMillis);
                // The else-if chain puts each connection in at most one category. An airport
                // change wins even when the layover is also long or short, and a long-duration
                // match keeps a connection out of both layover lists.
                if (FlightConnectionUtils.hasAirportChange(segment1, segment2)) {
                    // If it contains an airport change, show it.
                    changeAirportSummary.add(new GoodToKnowModel(stringResources.formatString(R.string.key_goodtoknow_changeairporttitle,
                            segment1.getDestination().getParent().getName()), stringResources
                            .formatString(R.string.key_goodtoknow_changeairportsubtitle,
                                    "<b>" + segment1.getDestination().getName() + "</b>",
                                    "<b>" + segment2.getOrigin().getName() + "</b>"),
                            stringResources.getString(R.string.analytics_name_goodtoknow_changeairport),
                            R.attr.goodToKnowTransferWarningImage,
                            directionality));
                } else if (FlightConnectionUtils.isLongDuration(segment1.getArrivalDate(), segment2.getDepartureDate())) {
                    // Overnight texts are formatted but not added to any list.
                    if (durationHours > 8) {
                        // durationHours is truncated, so this branch needs at least nine whole
                        // hours. A wait of 8 h 59 min gives 8 and takes the other subtitle.
                        stringResources.formatString(R.string.key_goodtoknow_overnighttransfersummaryaltsubtitle,
                                "<b>" + segment1.getDestination().getName() + "</b>",
                                "<b>"
                                + DurationFormatter.formatDurationText(stringResources, durationMinutes, true) + "</b>");
                    } else {
                        stringResources.formatString(R.string.key_goodtoknow_overnighttransfersubtitle,
                                "<b>" +  segment1.getDestination().getName() + "</b>");
                    }
                } else if (FlightConnectionUtils.isLongLayover(segment1, segment2)) {
                    // If it has a long layover, show it.
                    longTransferSummary.add(new GoodToKnowModel(stringResources.formatString(
                            R.string.key_goodtoknow_longtransfertitle, segment1.getDestination().getParent().getName()),
                            stringResources.formatString(R.string.key_goodtoknow_longtransfersubtitle, "<b>"
                                    + DurationFormatter.formatDurationText(stringResources, durationMinutes, true) + "</b>"),
                            stringResources.getString(R.string.analytics_name_goodtoknow_longtransfer),
                                    R.attr.goodToKnowLongTransferImage,
                                    directionality));
                } else if (FlightConnectionUtils.isShortLayover(segment1, segment2)) {
                    // If it has a short layover, show it.
                    shortTransferSummary.add(new GoodToKnowModel(stringResources.formatString(
                            R.string.key_goodtoknow_shorttransfertitle, segment1.getDestination().getParent().getName()),
                            stringResources.formatString(R.string.key_goodtoknow_shorttransfersubtitle, "<b>"
                                    + DurationFormatter.formatDurationText(stringResources, durationMinutes, true) + "</b>"),
                            stringResources.getString(R.string.analytics_name_goodtoknow_shorttransfer),
                                    R.attr.goodToKnowShortTransferImage
                    ,
                            directionality));
                }
            }
        }
        // The add order here fixes the display order in summaryItems: change airport, unknown airport,
        // long transfer, short transfer. Each count is the size of its list as text, so three
        // airport changes give "3".
        List<GoodToKnowItem> summaries = new ArrayList<>();
        // Summary entries use Directionality.NON_APPLICABLE, unlike per-connection items, which
        // carry their leg's direction.
        summaries.add(resolveItems(changeAirportSummary, new GoodToKnowModel(stringResources.formatString(
                R.string.key_goodtoknow_changeairportsummarytitle, String.valueOf(changeAirportSummary.size())), stringResources
                .getString(R.string.key_goodtoknow_changeairportsummarysubtitle),
                stringResources.getString(R.string.analytics_name_goodtoknow_changeairport),
                R.attr.goodToKnowTransferWarningImage,
                Directionality.NON_APPLICABLE)));
        // This summary uses fixed title and subtitle strings and shows no count.
        summaries.add(resolveItems(unknownAirportSummary, new GoodToKnowModel(stringResources.getString(R.string.key_booking_unknownairport),
                stringResources.getString(R.string.key_booking_transferunavailable),
                stringResources.getString(R.string.analytics_name_goodtoknow_unknownairport),
                R.attr.goodToKnowTransferWarningImage, Directionality.NON_APPLICABLE)));
        summaries.add(resolveItems(longTransferSummary, new GoodToKnowModel(stringResources.formatString(
                R.string.key_goodtoknow_longtransfersummarytitle, String.valueOf(longTransferSummary.size())),
                stringResources.getString(R.string.key_goodtoknow_longtransfersummarysubtitle),
                stringResources.getString(R.string.analytics_name_goodtoknow_longtransfer),
                R.attr.goodToKnowLongTransferImage,
                Directionality.NON_APPLICABLE)));
        summaries.add(resolveItems(shortTransferSummary, new GoodToKnowModel(stringResources.formatString(
                R.string.key_goodtoknow_shorttransfersummarytitle, String.valueOf(shortTransferSummary.size())),
                stringResources.getString(R.string.key_goodtoknow_shorttransfersummarysubtitle),
                stringResources.getString(R.string.analytics_name_goodtoknow_shorttransfer),
                R.attr.goodToKnowShortTransferImage,
                Directionality.NON_APPLICABLE)));

        // Null results from resolveItems are dropped, so summaryItems never holds a null entry.
        for (GoodToKnowItem item : summaries) {
            if (item != null) {
                summaryItems.add(item);
            }
        }
    }

    /**
     * Always returns the same list instance that the constructor filled.
     */
    public List<GoodToKnowItem> getSummaryItems() {
        return summaryItems;
    }
}
