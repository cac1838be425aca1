/*
 * Converts a search config and the passenger counts into query parameters for flight links.
 * buildParams picks multi-city or single-route parameters, then adds adults, children and infants
 * from the PassengerConfigurationProvider and a cabin class. Places of type ANYWHERE or UNKNOWN,
 * and places without an id, are left out. Dates are written as yyyyMMdd for day dates or yyyyMM
 * for month dates, in UTC. Each call returns a new HashMap, which the deep link generators copy
 * into URL query parameters.
 */
package net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType;
import net.brasaro.shell.util.DateFormatUtils;

public class FlightSearchParamsBuilder {

    private SimpleDateFormat monthFormat = DateFormatUtils.utcFormat("yyyyMM");
    private SimpleDateFormat dayFormat = DateFormatUtils.utcFormat("yyyyMMdd");

    /**
     * Queried on every buildParams call rather than at construction.
     */
    private PassengerConfigurationProvider passengerConfig;

    public FlightSearchParamsBuilder(PassengerConfigurationProvider passengerConfig) {
        this.passengerConfig = passengerConfig;
    }

    /**
     * FIRST maps to "firstclass" rather than the enum's name; any other constant adds no
     * cabinclass key. A null cabin class makes this enum switch throw NullPointerException.
     */
    private void putCabinClass(Map<String, String> result, CabinClass cabinClass) {
        switch (cabinClass) {
            case ECONOMY:
                result.put("cabinclass", "economy");
                break;
            case PREMIUMECONOMY:
                result.put("cabinclass", "premiumeconomy");
                break;
            case BUSINESS:
                result.put("cabinclass", "business");
                break;
            case FIRST:
                result.put("cabinclass", "firstclass");
                break;
        }
    }

    /**
     * A null date, or a type other than DAY or MONTH, adds nothing, so the key is absent rather
     * than empty.
     */
    private void putDate(Map<String, String> result, String key, SkyDate skyDate) {
        if (skyDate != null && skyDate.getDate() != null) {
            if (skyDate.getType() == SkyDateType.DAY) {
                result.put(key, dayFormat.format(skyDate.getDate()));
            } else if (skyDate.getType() == SkyDateType.MONTH) {
                result.put(key, monthFormat.format(skyDate.getDate()));
            }
        }
    }

    /**
     * Keys are numbered from 1 per active leg, so the second leg writes origin2, destination2 and
     * date2. The index advances even when a leg's places or date are skipped, so a leg with an
     * ANYWHERE origin leaves no origin key for its number.
     */
    private Map<String, String> buildMultiCityParams(SearchConfig config) {
        Map<String, String> result = new HashMap<>();
        result.put("variant", "multicity");

        int legIndex = 1;
        for (SearchConfigLeg leg : config.getActiveLegs()) {
            Place destination = leg.getDestination();

            if (destination.getType() != PlaceType.ANYWHERE && destination.getType() != PlaceType.UNKNOWN) {
                String destinationCode = destination.getId();
                if (destinationCode != null) {
                    result.put("destination" + legIndex, destinationCode);
                }
            }

            Place origin = leg.getOrigin();
            if (origin.getType() != PlaceType.ANYWHERE && origin.getType() != PlaceType.UNKNOWN) {
                String originCode = origin.getId();
                if (originCode != null) {
                    result.put("origin" + legIndex, originCode);
                }
            }
            putDate(result, "date" + legIndex, leg.getDate());
            legIndex++;
        }
        return result;
    }

    /**
     * Serves both one-way and return searches; variant becomes "return" or "oneway" from
     * isReturnTrip. For non-return trips, any return date is ignored.
     */
    private Map<String, String> buildOneWayParams(SearchConfig config) {
        Map<String, String> result = new HashMap<>();

        Place origin = config.getOriginPlace();
        if (origin != null) {
            if (origin.getType() != PlaceType.ANYWHERE && origin.getType() != PlaceType.UNKNOWN) {
                String originCode = origin.getId();
                if (originCode != null) {
                    result.put("origin", originCode);
                }
            }
        }

        Place destination = config.getDestinationPlace();
        if (destination != null) {
            if (destination.getType() != PlaceType.ANYWHERE && destination.getType() != PlaceType.UNKNOWN) {
                String destinationCode = destination.getId();
                if (destinationCode != null) {
                    result.put("destination", destinationCode);
                }
            }
        }

        if (config.getDepartureDate() != null) {
            putDate(result, "outbounddate", config.getDepartureDate());
        }

        if (config.isReturnTrip()) {
            result.put("variant", "return");
            if (config.getReturnDate() != null) {
                putDate(result, "inbounddate", config.getReturnDate());
            }
        } else {
            result.put("variant", "oneway");
        }
        return result;
    }

    /**
     * Passenger counts and cabin class are added to whichever route map was built. For example, 2
     * adults, 1 child, 0 infants and ECONOMY add adults=2, children=1, infants=0 and
     * cabinclass=economy alongside the route keys.
     */
    public Map<String, String> buildParams(SearchConfig searchConfig) {
        Map<String, String> result;
        if (searchConfig.isMultiCity()) {
            result = buildMultiCityParams(searchConfig);
        } else {
            result = buildOneWayParams(searchConfig);
        }
        result.put("adults", String.valueOf(passengerConfig.getAdults()));
        result.put("children", String.valueOf(passengerConfig.getChildren()));
        result.put("infants", String.valueOf(passengerConfig.getInfants()));


        putCabinClass(result, searchConfig.getCabinClass());
        return result;
    }

}
