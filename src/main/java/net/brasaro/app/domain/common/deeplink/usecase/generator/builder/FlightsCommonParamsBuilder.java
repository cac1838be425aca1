/*
 * Builds flights deeplink parameters from a SearchConfig plus passenger counts read from a
 * PassengerConfigurationProvider. getCommonFlightsParams is the entry point. It takes the place,
 * date and variant keys from the private getCommonSearchParams, then adds adults, children,
 * infants and cabinclass. Day dates are written as yyyyMMdd and month dates as yyyyMM, through two
 * formatters built once in the constructor.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator.builder;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;

public class FlightsCommonParamsBuilder {
    private SimpleDateFormat monthDateFormat;
    private SimpleDateFormat monthDayDateFormat;

    /**
     * Queried on every getCommonFlightsParams call, so the counts come from the provider's state
     * at the moment the map is built.
     */
    private PassengerConfigurationProvider passengerConfigurationProvider;

    public FlightsCommonParamsBuilder(PassengerConfigurationProvider passengerConfigurationProvider) {
        this.monthDateFormat = CoreUtil.createUtcDateFormatter("yyyyMM");
        this.monthDayDateFormat = CoreUtil.createUtcDateFormatter("yyyyMMdd");
        this.passengerConfigurationProvider = passengerConfigurationProvider;
    }

    private Map<String, String> getCommonSearchParams(SearchConfig searchConfig) {
        Map<String, String> paramsMap = new HashMap<>();

        Place originPlace = searchConfig.getOriginPlace();
        // Places typed ANYWHERE or UNKNOWN are left out, so the link carries no origin key for
        // them. A place whose type is null still passes this check.
        if (originPlace != null && originPlace.getType() != PlaceType.ANYWHERE && originPlace.getType() != PlaceType.UNKNOWN) {
            String originPlaceId = originPlace.getId();

            if (originPlaceId != null) {
                paramsMap.put("origin", originPlaceId);
            }
        }

        Place destinationPlace = searchConfig.getDestinationPlace();
        if (destinationPlace != null && destinationPlace.getType() != PlaceType.ANYWHERE && destinationPlace.getType() != PlaceType.UNKNOWN) {
            String destinationPlaceId = destinationPlace.getId();

            if (destinationPlaceId != null) {
                paramsMap.put("destination", destinationPlaceId);
            }
        }

        if (searchConfig.getOutboundDate() != null) {
            addDateToParamsMap(paramsMap, "outbounddate", searchConfig.getOutboundDate());
        }

        // The variant depends only on isReturn, and an inbound date on a one-way search is
        // ignored. Example: isReturn false with both dates set gives outbounddate and variant
        // oneway, with no inbounddate.
        if (searchConfig.isReturn()) {
            paramsMap.put("variant", "return");

            if (searchConfig.getInboundDate() != null) {
                addDateToParamsMap(paramsMap, "inbounddate", searchConfig.getInboundDate());
            }
        } else {
            paramsMap.put("variant", "oneway");
        }

        return paramsMap;
    }

    public Map<String, String> getCommonFlightsParams(SearchConfig searchConfig) {
        Map<String, String> paramsMap = getCommonSearchParams(searchConfig);

        // Each count is written as a decimal string; for example, 2 adults becomes "2".
        paramsMap.put("adults", String.valueOf(passengerConfigurationProvider.getAdultCount()));
        paramsMap.put("children", String.valueOf(passengerConfigurationProvider.getChildCount()));
        paramsMap.put("infants", String.valueOf(passengerConfigurationProvider.getInfantCount()));

        CabinClass cabinClass = searchConfig.getCabinClass();
        addCabinClassToParamsMap(paramsMap, cabinClass);

        return paramsMap;
    }

    /**
     * A DAY date becomes yyyyMMdd text and a MONTH date becomes yyyyMM. A SkyDate with a null
     * inner date, or with any other type, adds no key under the given name.
     */
    private void addDateToParamsMap(Map<String, String> paramsMap, String name, SkyDate skyDate) {
        if (skyDate != null && skyDate.getDate() != null) {
            if (skyDate.getType() == SkyDateType.DAY) {
                paramsMap.put(name, monthDayDateFormat.format(skyDate.getDate()));
            } else if (skyDate.getType() == SkyDateType.MONTH) {
                paramsMap.put(name, monthDateFormat.format(skyDate.getDate()));
            }
        }
    }

    /**
     * Each of the four named classes maps to its link value, with FIRST written as firstclass. Any
     * other value leaves cabinclass out of the map.
     */
    private void addCabinClassToParamsMap(Map<String, String> paramsMap, CabinClass cabinClass) {
        switch (cabinClass) {
            case ECONOMY:
                paramsMap.put("cabinclass", "economy");
                break;

            case PREMIUMECONOMY:
                paramsMap.put("cabinclass", "premiumeconomy");
                break;

            case FIRST:
                paramsMap.put("cabinclass", "firstclass");
                break;

            case BUSINESS:
                paramsMap.put("cabinclass", "business");
                break;
        }
    }
}
