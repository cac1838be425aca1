/*
 * Turns a search config into the query map for explore links: origin and destination place ids
 * when present, plus a date variant. A day-type departure gives variant specificdate with yyyyMMdd
 * dates, a month-type departure gives variant month with a yyyyMM travelmonth, and anything else,
 * including a missing date or type, falls back to variant anytime. Dates are formatted in UTC
 * through the two SimpleDateFormat fields, which belong to each instance.
 */
package net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;
import net.brasaro.shell.util.DateFormatUtils;

public class ExploreSearchParamsBuilder {

    private SimpleDateFormat monthFormat = DateFormatUtils.utcFormat("yyyyMM");
    private SimpleDateFormat dayFormat = DateFormatUtils.utcFormat("yyyyMMdd");

    /**
     * Shared by the incomplete-date path and the switch default, so both give exactly the same
     * variant and return keys.
     */
    private void putAnytimeVariant(Map<String, String> paramBuilder, boolean isReturn) {
        paramBuilder.put("variant", "anytime");
        paramBuilder.put("return", (isReturn ? "true" : "false"));
    }

    public Map<String, String> buildQueryMap(SearchConfig config) {
        Map<String, String> result = new HashMap<>();
        Place origin = config.getOriginPlace();
        if (origin != null) {
            String originId = origin.getId();
            if (originId != null) {
                result.put("origin", originId);
            }
        }
        Place destination = config.getDestinationPlace();
        if (destination != null) {
            String destinationId = destination.getId();
            if (destinationId != null) {
                result.put("destination", destinationId);
            }
        }
        SkyDate departureDate = config.getDepartureDate();
        SkyDate returnDate = config.getReturnDate();
        boolean isReturn = config.isReturnTrip();
        // The date and its type must both be present; if either is missing, the switch is never
        // reached and the anytime variant is used.
        if (departureDate == null || departureDate.getDate() == null || departureDate.getType() == null) {
            putAnytimeVariant(result, isReturn);
        } else {
            SkyDateType dateType = departureDate.getType();
            // Though default is written first, Java still matches the MONTH and DAY labels; only
            // other date types reach it.
            switch (dateType) {
                default:
                    putAnytimeVariant(result, isReturn);
                    break;
                case MONTH:
                    result.put("variant", "month");
                    result.put("travelmonth", monthFormat.format(departureDate.getDate()));
                    result.put("return", (isReturn ? "true" : "false"));
                    break;
                // Only this variant writes a return date, and it writes no return flag;
                // inbounddate appears only for a return trip whose return date has a value.
                case DAY:
                    result.put("variant", "specificdate");
                    result.put("outbounddate", dayFormat.format(departureDate.getDate()));
                    if (isReturn && returnDate != null && returnDate.getDate() != null) {
                        result.put("inbounddate", dayFormat.format(returnDate.getDate()));
                    }
                    break;
            }
        }

        return result;
    }
}
