package net.brasaro.app.domain.common.deeplink.usecase.generator.builder;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;

/**
 * Builds the query parameters for an explore deeplink from a search config. Place keys are added
 * only when the place and its id are both present.
 */
public class ExploreCommonParamsBuilder {
    private SimpleDateFormat yearMonthDate;
    private SimpleDateFormat yearMonthDayDate;

    public ExploreCommonParamsBuilder() {
        // Both formatters use UTC. Months become six digits (yyyyMM) and days become eight digits
        // (yyyyMMdd).
        this.yearMonthDate = CoreUtil.createUtcDateFormatter("yyyyMM");
        this.yearMonthDayDate = CoreUtil.createUtcDateFormatter("yyyyMMdd");
    }

    public Map<String, String> getCommonSearchParams(SearchConfig searchConfig) {
        Map<String, String> paramsMap = new HashMap<>();

        Place originPlace = searchConfig.getOriginPlace();
        if (originPlace != null) {
            String originPlaceId = originPlace.getId();

            if (originPlaceId != null) {
                paramsMap.put("origin", originPlaceId);
            }
        }

        Place destinationPlace = searchConfig.getDestinationPlace();
        if (destinationPlace != null) {
            String destinationPlaceId = destinationPlace.getId();

            if (destinationPlaceId != null) {
                paramsMap.put("destination", destinationPlaceId);
            }
        }

        SkyDate outboundDate = searchConfig.getDepartureDate();
        SkyDate inboundDate = searchConfig.getReturnDate();
        boolean isReturn = searchConfig.isReturnTrip();

        // If any part of the outbound date is missing, the link falls back to the "anytime"
        // variant, which still carries the return flag.
        if (outboundDate == null || outboundDate.getDate() == null || outboundDate.getType() == null) {
            setDefaultVariant(paramsMap, isReturn);
            return paramsMap;
        }

        SkyDateType dateType = outboundDate.getType();

        switch (dateType) {
            case MONTH:
                paramsMap.put("variant", "month");
                paramsMap.put("travelmonth", yearMonthDate.format(outboundDate.getDate()));
                paramsMap.put("return", isReturn ? "true" : "false");
                break;

            // Unlike the other variants, a specific-date search writes no "return" key. An inbound
            // date is added only for a return trip whose inbound date is set.
            case DAY:
                paramsMap.put("variant", "specificdate");
                paramsMap.put("outbounddate", yearMonthDayDate.format(outboundDate.getDate()));
                if (isReturn && inboundDate != null && inboundDate.getDate() != null) {
                    paramsMap.put("inbounddate", yearMonthDayDate.format(inboundDate.getDate()));
                }
                break;

            // Date types other than MONTH and DAY are treated like a missing date.
            default:
                setDefaultVariant(paramsMap, isReturn);
                break;
        }

        return paramsMap;
    }

    private void setDefaultVariant(Map<String, String> paramsMap, boolean isReturn) {
        paramsMap.put("variant", "anytime");
        paramsMap.put("return", isReturn ? "true" : "false");
    }
}
