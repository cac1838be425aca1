/*
 * Maps RouteHappy response DTOs into per-segment lists of amenity resources and builds the flight
 * keys used to query and cache them. convertResult matches each segment's link ids to entries in
 * the linked resource lists. It scores each matched entry with one of the Func1 classifiers, which
 * return 0, 1, 2 or 3. Each resource also gets a drawable, two weights and a fixed type index. A
 * flight key is origin, destination, carrier code, flight number, departure date and access token
 * joined by hyphens, and a leg key dot-joins its segments' keys.
 */
package net.brasaro.go.bookingdetails.routehappy.data.converter;

import android.text.TextUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyDataDto;
import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyResourceDto;
import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyResultDto;
import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappySegmentsDto;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.go.bookingdetails.services.IcaoToIataMapper;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;

import rx.functions.Func1;

public class RouteHappyConverterImpl implements RouteHappyConverter {

    /**
     * n/a or unknown give 3, below average legroom gives 1, and any other type, including null,
     * gives 0.
     */
    Func1<RouteHappyResourceDto, Integer> seatFunc = new Func1<RouteHappyResourceDto, Integer>() {
        @Override
        public Integer call(RouteHappyResourceDto resDto) {
            String type = resDto.getType();
            if ("n/a".equalsIgnoreCase(type) || "unknown".equalsIgnoreCase(type)) {
                return 3;
            }
            if ("below average legroom".equalsIgnoreCase(type)) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Only separates unknown or n/a layouts (3) from every other value (0).
     */
    Func1<RouteHappyResourceDto, Integer> layoutFunc = new Func1<RouteHappyResourceDto, Integer>() {
        @Override
        public Integer call(RouteHappyResourceDto resDto) {
            String type = resDto.getType();
            if ("n/a".equalsIgnoreCase(type) || "unknown".equalsIgnoreCase(type)) {
                return 3;
            } else {
                return 0;
            }
        }
    };

    /**
     * Existence is checked before cost: an exists value other than yes gives 2 whatever the cost.
     * Otherwise paid gives 1, free or "free or paid" gives 0, and any other cost, including null,
     * gives 3.
     */
    Func1<RouteHappyResourceDto, Integer> foodFunc = new Func1<RouteHappyResourceDto, Integer>() {
        final String PAID = "paid";
        final String FREE = "free";
        final String FREE_OR_PAID = "free or paid";

        @Override
        public Integer call(RouteHappyResourceDto resDto) {
            String cost = resDto.getCost();
            if (!"yes".equalsIgnoreCase(resDto.getExists())) {
                return 2;
            } else if (PAID.equalsIgnoreCase(cost)) {
                return 1;
            } else if (FREE.equalsIgnoreCase(cost) || FREE_OR_PAID.equalsIgnoreCase(cost)) {
                return 0;
            } else {
                return 3;
            }
        }
    };

    /**
     * Any of the six listed types, ignoring case, gives 0; every other type, including null, gives
     * 3.
     */
    Func1<RouteHappyResourceDto, Integer> aircraftFunc = new Func1<RouteHappyResourceDto, Integer>() {
        final String[] posTypes = {
                "larger regional jet",
                "smaller regional jet",
                "jumbo",
                "widebody",
                "narrowbody",
                "turbo/prop"};

        @Override
        public Integer call(RouteHappyResourceDto resDto) {
            String type = resDto.getType();
            for (String posType : posTypes) {
                if (posType.equalsIgnoreCase(type)) {
                    return 0;
                }
            }
            return 3;
        }
    };

    /**
     * n/a is tested first, so it gives 3 even when exists is not yes. Next, none or a non-yes
     * exists gives 2, a listed type gives 0, and a present but unlisted type falls through to 3.
     * For example, type Wifi with exists YES gives 0, while type satellite with exists yes gives
     * 3.
     */
    Func1<RouteHappyResourceDto, Integer> wifiFunc = new Func1<RouteHappyResourceDto, Integer>() {
        final String[] posTypes = {"smartphone_data_roam", "wifi"};

        @Override
        public Integer call(RouteHappyResourceDto resDto) {
            String rawType = resDto.getType();
            if ("n/a".equalsIgnoreCase(rawType)) {
                return 3;
            } else if ("none".equalsIgnoreCase(rawType) || !"yes".equalsIgnoreCase(resDto.getExists())) {
                return 2;
            } else {
                for (String posType : posTypes) {
                    if (posType.equalsIgnoreCase(rawType)) {
                        return 0;
                    }
                }
            }
            return 3;
        }
    };

    /**
     * Used for entertainment and power. It works like wifiFunc, except that any type other than
     * n/a or none gives 0 once exists is yes.
     */
    Func1<RouteHappyResourceDto, Integer> generalFunc = new Func1<RouteHappyResourceDto, Integer>() {
        @Override
        public Integer call(RouteHappyResourceDto resDto) {
            String type = resDto.getType();
            if ("n/a".equalsIgnoreCase(type)) {
                return 3;
            }
            if ("none".equalsIgnoreCase(type) || !"yes".equalsIgnoreCase(resDto.getExists())) {
                return 2;
            }

            return 0;
        }
    };
    /**
     * Produces the eight-digit date part of each flight key, with year, then month, then day.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    private final IcaoToIataMapper icaoToIataMapper;

    public RouteHappyConverterImpl(IcaoToIataMapper icaoToIataMapper) {
        this.icaoToIataMapper = icaoToIataMapper;
    }

    @Override
    public RouteHappyResult convertResult(RouteHappyResultDto routeHappyResultDto) {
        // An empty map is returned when the DTO is null, when linked data is missing, or when the
        // segment list is null.
        Map<String, RouteHappySegment> segments = new HashMap<>();
        if (routeHappyResultDto != null && routeHappyResultDto.getLinked() != null) {
            RouteHappyDataDto dto = routeHappyResultDto.getLinked();
            if (dto.getSegments() == null) {
                return new RouteHappyResult(segments);
            }
            for (RouteHappySegmentsDto segmentDto : dto.getSegments()) {
                // Segments without links are skipped and get no entry in the map.
                if (segmentDto.getLinks() == null) {
                    continue;
                }
                // List order is fixed as seat, layout, entertainment, food, wifi, power, aircraft.
                // A link with no matching resource adds a null element rather than shortening the
                // list. The last int argument is a type index from 0 to 6, and the two weights
                // pass through unchanged.
                final List<RouteHappyResource> resources = new ArrayList<>(7);
                resources.add(getResource(getResourceDto(segmentDto.getLinks().getSeat(), dto.getSeats()), net.brasaro.go.R.drawable.bpk_plane_seat, 300, 500, 2, seatFunc));
                resources.add(getResource(getResourceDto(segmentDto.getLinks().getLayout(), dto.getLayouts()), net.brasaro.go.R.drawable.bpk_grid_layout, 200, 600, 1, layoutFunc));
                resources.add(getResource(getResourceDto(segmentDto.getLinks().getEntertainment(), dto.getEntertainments()), net.brasaro.go.R.drawable.bpk_media, 500, 200, 5, generalFunc));
                resources.add(getResource(getResourceDto(segmentDto.getLinks().getFresh_food(), dto.getFresh_foods()), net.brasaro.go.R.drawable.bpk_food, 700, 400, 3, foodFunc));
                resources.add(getResource(getResourceDto(segmentDto.getLinks().getWifi(), dto.getWifis()), net.brasaro.go.R.drawable.bpk_wifi, 600, 300, 4, wifiFunc));
                resources.add(getResource(getResourceDto(segmentDto.getLinks().getPower(), dto.getPowers()), net.brasaro.go.R.drawable.bpk_powerplug, 400, 100, 6, generalFunc));
                resources.add(getResource(getResourceDto(segmentDto.getLinks().getAircraft(), dto.getAircrafts()), net.brasaro.go.R.drawable.bpk_aircraft, 100, 700, 0, aircraftFunc));
                // A repeated segment id overwrites the earlier entry.
                segments.put(segmentDto.getId(), new RouteHappySegment(resources));
            }
        }
        return new RouteHappyResult(segments);
    }

    @Override
    public String getItineraryKey(Flight flight, String accessToken) {
        // Any exception while building the key is logged together with the flight's text, and null
        // is returned instead.
        try {
            // Holds whatever getCarrierIataCode returns, which is the IATA form when the display
            // code is ICAO.
            String carrierIcao = getCarrierIataCode(flight);

            // For example, origin O, destination D, carrier C, number N and token T give
            // O-D-C-N-<yyyyMMdd>-T.
            return MessageFormat.format("{0}-{1}-{2}-{3}-{4}-{5}",
                    flight.getOrigin().getId(),
                    flight.getDestination().getId(),
                    carrierIcao,
                    flight.getFlightNumber(),
                    simpleDateFormat.format(flight.getDepartureDate()),
                    accessToken);
        } catch (Exception e) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, "RouteHappyConverterImpl")
                    .withErrorBody(flight.toString())
                    .withDescription("getItineraryKey from Flight failed")
                    .log();
        }
        return null;
    }

    private String getCarrierIataCode(Flight flight) {
        DetailedCarrier carrier = flight.getCarrier();
        String iata;
        // Only a display code type of ICAO, ignoring case, goes through the mapper; any other
        // type's code is used unchanged.
        if ("ICAO".equalsIgnoreCase(carrier.getDisplayCodeType())) {
            iata = icaoToIataMapper.getIataCode(carrier.getDisplayCode());
        } else {
            iata = carrier.getDisplayCode();
        }
        return iata;
    }

    @Override
    public String getCabinClassString(CabinClass cabinClass) {
        // Values that match none of the four branches, including null, fall back to ECON.
        if (cabinClass == CabinClass.ECONOMY) {
            return "ECON";
        } else if (cabinClass == CabinClass.PREMIUMECONOMY) {
            return "PREMECON";
        } else if (cabinClass == CabinClass.BUSINESS) {
            return "BUSINESS";
        } else if (cabinClass == CabinClass.FIRST) {
            return "FIRST";
        }
        return "ECON";
    }

    @Override
    public String getItineraryKey(DetailedFlightLeg leg, String accessToken) {
        List<String> ids = new ArrayList<>();
        // Segments missing a carrier, flight number, origin or destination are skipped before key
        // building; keys that still fail come back null and are dropped.
        for (Flight flight : leg.getSegments()) {
            if (flight.getCarrier() == null
                    || flight.getFlightNumber() == null
                    || flight.getOrigin() == null
                    || flight.getDestination() == null) {
                continue;
            }
            String flightName = getItineraryKey(flight, accessToken);
            if (flightName != null) {
                ids.add(flightName);
            }
        }
        // A leg whose segments were all skipped or failed gives null, not an empty string.
        if (ids.isEmpty()) {
            return null;
        }
        // Segment keys K1 and K2 give K1.K2, so dots separate flights within a leg and the client
        // joins leg keys with dots again.
        return TextUtils.join(".", ids);
    }

    private RouteHappyResourceDto getResourceDto(int id, List<RouteHappyResourceDto> list) {
        if (list != null) {
            for (RouteHappyResourceDto res : list) {
                // Ids are compared as ints and the first match wins; a null list or no match gives
                // null.
                if (res.getId() == id) {
                    return res;
                }
            }
        }
        return null;
    }

    private RouteHappyResource getResource(RouteHappyResourceDto resDto, int drawable, int positiveWeight, int negativeWeight, int type, Func1<RouteHappyResourceDto, Integer> typeCalculator) {
        if (resDto != null) {
            // The classifier runs only for a found DTO; a missing DTO yields null instead of a
            // resource.
            return new RouteHappyResource(resDto.getDisplay_text(), drawable, typeCalculator.call(resDto), type, positiveWeight, negativeWeight);
        }
        return null;
    }

}
