/*
 * Converts RouteHappy response DTOs into result entities and builds the string keys used to
 * request and cache them. For each response segment, toResult looks up seven linked amenity
 * records by id, scores each with one of the Function fields, and keeps the ones found.
 * itineraryKey formats one flight as a dash-separated key, and legKey joins the keys of a leg's
 * flights with dots. The carrier part of a key comes from carrierCodeOf, and the date part from
 * the one shared dateFormat.
 */
package net.brasaro.go.booking.routehappy.data.converter;

import android.annotation.SuppressLint;

import io.reactivex.functions.Function;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.go.R;
import net.brasaro.go.airport.IcaoToIataMapper;
import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyDataDto;
import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyResourceDto;
import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappyResultDto;
import net.brasaro.go.bookingdetails.routehappy.data.model.RouteHappySegmentsDto;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappySegment;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.util.string.StringUtils;

@SuppressLint({"NoSimpleDateFormatUsage", "NoDateUsage"})
public class RouteHappyConverterImpl implements RouteHappyConverter {

    private final IcaoToIataMapper carrierCodes;
    // Scores a seat record by its type, ignoring case: "n/a" or "unknown" give 3, "below average
    // legroom" gives 1, and anything else, null included, gives 0.
    private final Function<RouteHappyResourceDto, Integer> seatScorer = new Function<RouteHappyResourceDto, Integer>() {
        @Override
        public Integer apply(RouteHappyResourceDto source) {
            String seatAvailable = source.getType();

            if ("n/a".equalsIgnoreCase(seatAvailable)
                    || "unknown".equalsIgnoreCase(seatAvailable)) {
                return 3;
            }

            if ("below average legroom".equalsIgnoreCase(seatAvailable)) {
                return 1;
            }

            return 0;
        }
    };

    // Scores a layout record: "n/a" or "unknown" give 3, and every other type, null included,
    // gives 0.
    private final Function<RouteHappyResourceDto, Integer> layoutScorer = source -> {
        String layout = source.getType();

        if ("n/a".equalsIgnoreCase(layout) || "unknown".equalsIgnoreCase(layout)) {
            return 3;
        }

        return 0;
    };


    // Checks exists before cost. Any exists value other than "yes" gives 2 whatever the cost.
    // After that, "paid" gives 1, "free" or "free or paid" give 0, and any other cost gives 3, so
    // exists "YES" with a null cost scores 3.
    private final Function<RouteHappyResourceDto, Integer> freshFoodScorer = new Function<RouteHappyResourceDto, Integer>() {
        @Override
        public Integer apply(RouteHappyResourceDto source) {
            String cost = source.getCost();

            if (!"yes".equalsIgnoreCase(source.getExists())) {
                return 2;
            }

            if ("paid".equalsIgnoreCase(cost)) {
                return 1;
            }

            if ("free".equalsIgnoreCase(cost)
                    || "free or paid".equalsIgnoreCase(cost)) {
                return 0;
            }

            return 3;
        }
    };

    // Gives 0 when the type matches one of the six listed kinds, ignoring case, and 3 for anything
    // else, null included.
    private final Function<RouteHappyResourceDto, Integer> aircraftScorer = new Function<RouteHappyResourceDto, Integer>() {
        final String[] aircraftTypes = new String[]{
                "larger regional jet",
                "smaller regional jet",
                "jumbo",
                "widebody",
                "narrowbody",
                "turbo/prop"
        };

        @Override
        public Integer apply(RouteHappyResourceDto source) {
            String type = source.getType();

            for (String aircraftType : aircraftTypes) {
                if (aircraftType.equalsIgnoreCase(type)) {
                    return 0;
                }
            }

            return 3;
        }
    };

    // The checks run in a fixed order: type "n/a" gives 3; type "none" or an exists value other
    // than "yes" gives 2; a listed type gives 0; anything else gives 3. Because the exists check
    // runs before the list, type "wifi" with exists "no" scores 2.
    private final Function<RouteHappyResourceDto, Integer> wifiScorer = new Function<RouteHappyResourceDto, Integer>() {
        final String[] wifiTypes = new String[] {
                "smartphone_data_roam",
                "wifi"
        };

        @Override
        public Integer apply(RouteHappyResourceDto source) {
            String wifiType = source.getType();
            String wifiExists = source.getExists();

            if ("n/a".equalsIgnoreCase(wifiType)) {
                return 3;
            }

            if ("none".equalsIgnoreCase(wifiType)
                    || !"yes".equalsIgnoreCase(wifiExists)) {
                return 2;
            }

            for (String wifi : wifiTypes) {
                if (wifi.equalsIgnoreCase(wifiType)) {
                    return 0;
                }
            }

            return 3;
        }
    };

    // Shared by the entertainment and power records. It reads type and exists like the wifi scorer
    // but accepts any other type: "n/a" gives 3, "none" or an exists value other than "yes" gives
    // 2, and all else gives 0.
    private final Function<RouteHappyResourceDto, Integer> availabilityScorer = source -> {
        String hasEntertainment = source.getType();

        if ("n/a".equalsIgnoreCase(hasEntertainment)) {
            return 3;
        }

        if ("none".equalsIgnoreCase(hasEntertainment)
                || !"yes".equalsIgnoreCase(source.getExists())) {
            return 2;
        }

        return 0;
    };

    // Renders the departure date in itineraryKey as eight digits (year, month, day), using a fixed
    // English locale rather than the device default.
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);

    public RouteHappyConverterImpl(IcaoToIataMapper carrierCodes) {
        this.carrierCodes = carrierCodes;
    }

    // Returns the carrier's display code, converted through the mapper when the display code type
    // is "ICAO" in any case. Returns null when the flight has no carrier.
    private String carrierCodeOf(Flight flight) {
        DetailedCarrier carrier = flight.getCarrier();
        if (carrier == null) {
            return null;
        }
        if ("ICAO".equalsIgnoreCase(carrier.getDisplayCodeType())) {
            return carrierCodes.toIata(carrier.getDisplayCode());
        }

        return carrier.getDisplayCode();
    }

    // Returns null when findResource matched nothing, so that toResult can drop the slot. The
    // constructor takes mSize before xPos and yPos, while this method takes it after them; callers
    // pass icon, x, y, size in that order.
    private RouteHappyResource toResource(RouteHappyResourceDto resourceDto, int iconRes,
                                          int xPos, int yPos, int mSize,
                                          Function<RouteHappyResourceDto, Integer> scorer) throws Exception {
        if (resourceDto != null) {
            return new RouteHappyResource(resourceDto.getDisplay_text(), iconRes,
                    scorer.apply(resourceDto),
                    mSize, xPos, yPos);
        }

        return null;
    }

    // Linear search that returns the first resource whose id equals id. A duplicate id resolves to
    // its earliest entry; a null list or no match gives null.
    private RouteHappyResourceDto findResource(int id, List<RouteHappyResourceDto> resources) {
        if (resources != null) {
            for (RouteHappyResourceDto resource : resources) {
                if (resource.getId() == id) {
                    return resource;
                }
            }
        }

        return null;
    }

    @Override
    public String itineraryKey(Flight flight, String sessionId) {
        // Any exception while building the key, such as a null origin, is logged with the flight's
        // text and becomes a null return, which legKey skips.
        try {
            String carrierCode = carrierCodeOf(flight);

            // For origin O, destination D, carrier C, flight 12 and session S, this yields
            // O-D-C-12-yyyyMMdd-S with the date digits filled in.
            return MessageFormat.format(
                    "{0}-{1}-{2}-{3}-{4}-{5}",
                    flight.getOrigin().getId(),
                    flight.getDestination().getId(),
                    carrierCode,
                    flight.getFlightNumber(),
                    dateFormat.format(flight.getDepartureDate()),
                    sessionId);

        } catch (Exception e) {
            ErrorEvent.create(e, CoreErrorType.GeneralError, "RouteHappyConverterImpl")
                    .withErrorBody(flight.toString())
                    .withDescription("getItineraryKey from Flight failed")
                    .log();
        }

        return null;
    }

    @Override
    public net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult toResult(RouteHappyResultDto source) throws Exception {
        // Missing response data yields an empty result
        if (source == null || source.getLinked() == null) {
            return new RouteHappyResult(new HashMap<String, RouteHappySegment>());
        }

        RouteHappyDataDto data = source.getLinked();

        Map<String, RouteHappySegment> segments = new HashMap<>();
        // Linked data without a segments list also yields an empty map.
        if (data.getSegments() == null) {
            return new RouteHappyResult(segments);
        }

        for (RouteHappySegmentsDto segmentDto : data.getSegments()) {
            // A segment without links gets no entry in the map at all.
            if (segmentDto.getLinks() == null) continue;

            // Seven slots are filled in a fixed order: seat, layout, entertainment, fresh food,
            // wifi, power, aircraft. Each link id is resolved against its own list in the linked
            // data. The three numbers after each icon are the x position, y position and size.
            List<RouteHappyResource> resources = new ArrayList<>(7);
            resources.add(toResource(findResource(segmentDto.getLinks().getSeat(), data.getSeats()), R.drawable.bpk_plane_seat, 300, 500, 2, seatScorer));
            resources.add(toResource(findResource(segmentDto.getLinks().getLayout(), data.getLayouts()), R.drawable.bpk_grid_layout, 200, 600, 1, layoutScorer));
            resources.add(toResource(findResource(segmentDto.getLinks().getEntertainment(), data.getEntertainments()), R.drawable.bpk_media, 500, 200, 5, availabilityScorer));
            resources.add(toResource(findResource(segmentDto.getLinks().getFresh_food(), data.getFresh_foods()), R.drawable.bpk_food, 700, 400, 3, freshFoodScorer));
            resources.add(toResource(findResource(segmentDto.getLinks().getWifi(), data.getWifis()), R.drawable.bpk_wifi, 600, 300, 4, wifiScorer));
            resources.add(toResource(findResource(segmentDto.getLinks().getPower(), data.getPowers()), R.drawable.bpk_powerplug, 400, 100, 6, availabilityScorer));
            resources.add(toResource(findResource(segmentDto.getLinks().getAircraft(), data.getAircrafts()), R.drawable.bpk_aircraft, 100, 700, 0, aircraftScorer));
            // Removes the slots whose link id matched nothing, so a segment keeps between zero and
            // seven resources, still in the order above.
            resources.removeAll(Collections.singleton(null));
            // Keyed by segment id; a repeated id overwrites the earlier segment's entry.
            segments.put(segmentDto.getId(), new RouteHappySegment(resources));
        }

        return new RouteHappyResult(segments);
    }

    @Override
    public String cabinClassName(CabinClass cabinClass) {
        // Any value not matched below, null included, keeps "ECON".
        String result = "ECON";

        if (cabinClass == CabinClass.ECONOMY) {
            result = "ECON";
        } else if (cabinClass == CabinClass.PREMIUMECONOMY) {
            result = "PREMECON";
        } else if (cabinClass == CabinClass.BUSINESS) {
            result = "BUSINESS";
        } else if (cabinClass == CabinClass.FIRST) {
            result = "FIRST";
        }

        return result;
    }

    @Override
    public String legKey(DetailedFlightLeg leg, String sessionId) {
        List<String> lst = new ArrayList<>();

        Flight flight;
        String key;

        // The cast assumes that every segment is a Flight.
        for (Object o : leg.getSegments()) {
            flight = (Flight) o;
            // Flights missing a carrier, flight number, origin or destination are skipped before
            // any key is built.
            if (flight.getCarrier() != null && flight.getFlightNumber() != null && flight.getOrigin() != null && flight.getDestination() != null) {
                key = itineraryKey(flight, sessionId);
                if (key != null) {
                    lst.add(key);
                }
            }
        }

        // A leg with no usable flights yields null rather than an empty string.
        if (lst.isEmpty()) {
            return null;
        }

        // Two flights with keys K1 and K2 give K1.K2.
        return StringUtils.join(".", lst);
    }
}
