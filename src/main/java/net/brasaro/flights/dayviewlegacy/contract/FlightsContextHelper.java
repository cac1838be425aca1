/*
 * Flattens flight-search data (locations, dates, places, legs and flight lists) into a
 * caller-owned analytics context map of String keys to values. Each put method returns without
 * writing anything when its main argument is null, and otherwise adds entries under keys built
 * from a base key. Keys come from buildKey or buildRawKey, and both go through the one
 * StringTreeCache held by this instance. putLeg reuses putPlace and putDate, so one leg produces
 * keys nested under a single base key. A shared instance is created when the class initializes,
 * and getInstance returns it.
 */
package net.brasaro.flights.dayviewlegacy.contract;

import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.Flight;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.CoreAnalyticsFlightSegment;
import net.brasaro.shell.coreanalytics.contextbuilding.CoreAnalyticsPlace;
import net.brasaro.shell.coreanalytics.contextbuilding.StringTreeCache;

public class FlightsContextHelper {

    /**
     * Key builder used by every put call on this instance; it is assigned only in the constructor.
     */
    private StringTreeCache cache;

    private static FlightsContextHelper instance;

    public static FlightsContextHelper getInstance() {
        return instance;
    }

    public FlightsContextHelper() {
        cache = new StringTreeCache();
    }

    public static class InstanceHolder {
        static final FlightsContextHelper instance = new FlightsContextHelper();
    }

    static {
        // Reading the holder's field here initializes the holder, which builds its instance, so
        // the shared instance already exists by the time getInstance can run.
        instance = InstanceHolder.instance;
    }

    /**
     * A missing carrier becomes a null carrier id, but origin and destination go straight to
     * toCoreAnalyticsPlace, which calls methods on them, so they must be non-null.
     */
    private static CoreAnalyticsFlightSegment toCoreFlightSegment(Flight flight) {
        String carrierId = flight.getCarrier() != null ? flight.getCarrier().getId() : null;
        return new CoreAnalyticsFlightSegment(
            carrierId,
            flight.getDepartureDate(),
            flight.getArrivalDate(),
            toCoreAnalyticsPlace(flight.getOrigin()),
            toCoreAnalyticsPlace(flight.getDestination())
        );
    }

    private static CoreAnalyticsPlace toCoreAnalyticsPlace(Place place) {
        return new CoreAnalyticsPlace(place.getId(), place.getName());
    }

    /**
     * Rounds half-up to three decimals: 51.50739 gives 51507.89 after adding 0.5, which floors to
     * 51507, so the result is 51.507. Negative values floor downward: -12.3456 gives -12345.1,
     * which floors to -12346, so the result is -12.346.
     */
    private double roundCoordinate(double initialCoordinate) {
        return Math.floor(initialCoordinate * 1000 + 0.5) / 1000;
    }

    public void putLocation(Map<String, Object> context, Location location) {
        if (location == null) {
            return;
        }
        // These are fixed top-level keys with no base key, so a later call on the same map
        // overwrites them.
        context.put("Latitude", roundCoordinate(location.getLatitude()));
        context.put("Longitude", roundCoordinate(location.getLongitude()));
    }

    public void putDate(Map<String, Object> context, Date date, String baseKey) {
        if (date == null) {
            return;
        }
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
        // formats in the JVM's default time zone, and Locale.ENGLISH fixes the digits.
        String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(date);
        if (!"".equals(dateString)) {
            context.put(buildKey(baseKey, "Date"), dateString);
        }
        // The raw entries are written for every non-null date: the precision tag "MILLI" and the
        // epoch milliseconds.
        context.put(buildRawKey("Raw__", baseKey, "Precision"), "MILLI");
        context.put(buildRawKey("Raw__", baseKey, "Date"), date.getTime());
    }

    /**
     * A null list writes nothing. An empty list stores an empty list under key, and the input
     * order of flights is kept.
     */
    public void putFlights(Map<String, Object> context, List<Flight> flights, String key) {
        if (flights == null) {
            return;
        }
        List<CoreAnalyticsFlightSegment> legs = new ArrayList<>();
        for (Flight flight: flights) {
            legs.add(toCoreFlightSegment(flight));
        }
        context.put(key, legs);
    }

    public void putLeg(Map<String, Object> context, DetailedFlightLeg leg, String baseKey) {
        if (leg == null) {
            return;
        }
        // Stop count and duration are always written, while the place and date helpers skip their
        // own null parts, so a leg with no origin still gets its other keys.
        context.put(buildKey(baseKey, "NumberOfStops"), leg.getStopsCount());
        context.put(buildKey(baseKey, "DurationInMinutes"), leg.getDurationMinutes());
        // The key nests twice: baseKey is joined with "From" here, and putPlace then joins that
        // result with "PlaceId", "PlaceType" or "PlaceName".
        putPlace(context, leg.getOrigin(), buildKey(baseKey, "From"));
        putPlace(context, leg.getDestination(), buildKey(baseKey, "To"));
        putDate(context, leg.getDepartureDate(), buildKey(baseKey, "Departure"));
        putDate(context, leg.getArrivalDate(), buildKey(baseKey, "Arrival"));
    }

    public void putPlace(Map<String, Object> context, Place place, String baseKey) {
        if (place == null) {
            return;
        }
        //put place id and type if possible
        String placeId = place.getId();
        if (placeId != null && !"".equals(placeId)) {
            context.put(buildKey(baseKey, "PlaceId"), placeId);
        }
        PlaceType placeType = place.getType();
        // The type's string form is passed through the shared ContextHelper's formatEnumName
        // before it is stored.
        if (placeType != null && !"".equals(placeType.toString())) {
            context.put(buildKey(baseKey, "PlaceType"), ContextHelper.getInstance().formatEnumName(placeType.toString()));
        }
        String placeName = place.getName();
        if (placeName != null && !"".equals(placeName)) {
            context.put(buildKey(baseKey, "PlaceName"), placeName);
        }
    }

    public void putPlaceWithNearby(Map<String, Object> context, Place place, String baseKey, NearbyPlace nearbyPlace, int index) {
        if (place == null) {
            return;
        }
        //put place id and type if possible
        String placeId = place.getId();
        if (placeId != null && !"".equals(placeId)) {
            context.put(buildKey(baseKey, "PlaceId"), placeId);
        }
        PlaceType placeType = place.getType();
        if (placeType != null && !"".equals(placeType.toString())) {
            context.put(buildKey(baseKey, "PlaceType"), ContextHelper.getInstance().formatEnumName(placeType.toString()));
        }
        String placeName = place.getName();
        if (placeName != null && !"".equals(placeName)) {
            context.put(buildKey(baseKey, "PlaceName"), placeName);
        }
        // "General_Search" and "Position" are top-level keys written for every non-null place, so
        // repeated calls overwrite them. nearbyPlace is only tested for null.
        if (nearbyPlace != null) {
            context.put("General_Search", true);
        } else {
            context.put("General_Search", false);
        }
        context.put("Position", index);
    }

    public void putSkyDate(Map<String, Object> context, SkyDate skyDate, String baseKey) {
        if (skyDate == null) {
            return;
        }
        // The Date entry holds SkyDate's own toString rather than putDate's pattern, and each raw
        // entry is written only when its value is present.
        context.put(buildKey(baseKey, "Date"), skyDate.toString());
        Enum<?> precision = skyDate.getType();
        if (precision != null) {
            context.put(buildRawKey("Raw__", baseKey, "Precision"), precision.toString());
        }
        Date date = skyDate.getDate();
        if (date != null) {
            context.put(buildRawKey("Raw__", baseKey, "Date"), date.getTime());
        }
    }

    public String buildKey(String parent, String childName) {
        return cache.get(parent, childName);
    }

    /**
     * The prefix is passed as the first segment; every caller in this class uses "Raw__".
     */
    public String buildRawKey(String rawPrefix, String parent, String childName) {
        return cache.get(rawPrefix, parent, childName);
    }
}
