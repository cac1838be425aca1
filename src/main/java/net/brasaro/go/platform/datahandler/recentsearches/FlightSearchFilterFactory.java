package net.brasaro.go.platform.datahandler.recentsearches;

import com.google.common.base.Predicate;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.platform.recentsearch.GoRecentSearchModel;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.go.util.DateTimeTrimming;

/**
 * Builds Guava predicates that decide which recent searches are kept.
 */
public class FlightSearchFilterFactory {

    public Predicate<GoRecentSearchModel> createEnabledRecentsPredicate() {
        return new Predicate<GoRecentSearchModel>() {
            @Override
            public boolean apply(GoRecentSearchModel goRecentSearchModel) {
                // Null entries are dropped, and searches other than flights always pass.
                if (goRecentSearchModel != null) {
                    if (goRecentSearchModel instanceof GoFlightSearch) {
                        // A new flight predicate is built for each element, so today is recomputed
                        // on every call.
                        return createEnabledFlightsRecentsPredicate().apply((GoFlightSearch) goRecentSearchModel);
                    }
                    // No filtering for other kinds of searches.
                    return true;
                }
                return false;
            }
        };
    }

    private Predicate<GoFlightSearch> createEnabledFlightsRecentsPredicate() {
        // Today is fixed when the predicate is built, from a UTC calendar trimmed to the day.
        // Dates are checked with before, so a date equal to today passes.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        DateTimeTrimming.trimCalendarToDay(calendar);
        final Date today = calendar.getTime();

        return new Predicate<GoFlightSearch>() {
            @Override
            public boolean apply(GoFlightSearch goFlightSearch) {
                // The final clause reads the inbound date without a null check. It runs only after
                // the previous clause has confirmed a non-null DAY inbound date for return
                // searches, because && stops at the first false. Keep that order.
                return
                        // Only city and airport origins are allowed.
                        goFlightSearch.getOriginPlace() != null && (goFlightSearch.getOriginPlace().getType() == PlaceType.AIRPORT || goFlightSearch.getOriginPlace().getType() == PlaceType.CITY) &&
                                // Only city and airport destinations are allowed.
                                goFlightSearch.getDestinationPlace() != null && (goFlightSearch.getDestinationPlace().getType() == PlaceType.AIRPORT || goFlightSearch.getDestinationPlace().getType() == PlaceType.CITY) &&
                                // Only day outbound dates are allowed.
                                goFlightSearch.getOutboundDatePart() != null && goFlightSearch.getOutboundDatePart().getType() == SkyDateType.DAY && goFlightSearch.getOutboundDatePart().getDate() != null &&
                                // Outbound date should be a date today or after today.
                                !goFlightSearch.getOutboundDatePart().getDate().before(today) &&
                                // Either a one way search, or a return search with a day inbound date.
                                (!goFlightSearch.isReturn() || (goFlightSearch.getInboundDatePart() != null && goFlightSearch.getInboundDatePart().getType() == SkyDateType.DAY && goFlightSearch.getInboundDatePart().getDate() != null))
                                // For a return search the inbound date should be a date today or after today.
                                && (!goFlightSearch.isReturn() || !goFlightSearch.getInboundDatePart().getDate().before(today));
            }
        };
    }
}
