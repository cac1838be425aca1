/*
 * Fills analytics parameter maps with flight search data: dates, places, a device location, flight
 * legs and flight lists. Callers pass a mutable map and usually a key prefix, and each add method
 * writes entries under keys built from that prefix through one shared StringTreeCache. Nested data
 * such as a leg's origin or departure date reuses addPlace and addDate with a longer prefix. Every
 * add method returns without writing when its main argument is null.
 */
package net.brasaro.go.platform.analytics.core;

import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.Flight;
import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType;
import net.brasaro.shell.coreanalytics.contextbuilding.ContextHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.CoreAnalyticsFlightSegment;
import net.brasaro.shell.coreanalytics.contextbuilding.CoreAnalyticsPlace;
import net.brasaro.shell.coreanalytics.contextbuilding.StringTreeCache;

public class FlightsContextHelper {

    /**
     * Set from the holder class when this class initialises, so getInstance never returns null and
     * all callers share one cache.
     */
    private static FlightsContextHelper sInstance = InstanceHolder.INSTANCE;

    /**
     * Turns prefix and name parts into the key strings every add method writes under; how the
     * parts are joined is decided inside StringTreeCache.
     */
    private StringTreeCache cache = new StringTreeCache();

    public static FlightsContextHelper getInstance() {
        return sInstance;
    }

    /**
     * Writes up to three entries: the SkyDate's text form always, its precision only when it has a
     * type, and its epoch milliseconds under the Raw__ prefix only when it holds a Date.
     */
    public void addSkyDate(Map<String, Object> params, SkyDate skyDate, String keyPrefix) {
        if (skyDate == null) {
            return;
        }

        // "type" params
        params.put(buildKey(keyPrefix, "Date"), skyDate.toString());

        SkyDateType type = skyDate.getType();
        if (type != null) {
            params.put(buildPrefixedKey("Raw__", keyPrefix, "Precision"), type.toString());
        }
        // "date object" params
        Date date = skyDate.getDate();
        if (date != null) {
            params.put(buildPrefixedKey("Raw__", keyPrefix, "Date"), date.getTime());
        }
    }

    public String buildKey(String keyPrefix, String key) {
        return cache.get(keyPrefix, key);
    }

    public String buildPrefixedKey(String prefix, String keyPrefix, String key) {
        return cache.get(prefix, keyPrefix, key);
    }

    public static class InstanceHolder {
        static final FlightsContextHelper INSTANCE = new FlightsContextHelper();
    }

    /**
     * Writes the same three keys as addSkyDate but from a plain Date; SimpleDateFormat formats in
     * the device's default time zone, while the raw entry is zone-free epoch milliseconds.
     */
    public void addDate(Map<String, Object> params, Date date, String keyPrefix) {
        if (date == null) {
            return;
        }

        // "type" params
        String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(date);
        if (!"".equals(dateStr)) {
            params.put(buildKey(keyPrefix, "Date"), dateStr);
        }
        // A Date carries no precision of its own, so a fixed value fills the key that addSkyDate
        // takes from the SkyDate type.
        String prec = "MILLI";
        params.put(buildPrefixedKey("Raw__", keyPrefix, "Precision"), prec);

        // "date object" params
        params.put(buildPrefixedKey("Raw__", keyPrefix, "Date"), date.getTime());
    }

    /**
     * Id, type and name are each written only when present and non-empty, so a missing field
     * leaves no key rather than an empty value.
     */
    public void addPlace(Map<String, Object> params, Place place, String keyPrefix) {
        if (place == null) {
            return;
        }
        String placeId = place.getId();
        if (placeId != null && !"".equals(placeId)) {
            params.put(buildKey(keyPrefix, "PlaceId"), placeId);
        }

        PlaceType placeType = place.getType();
        if (placeType != null && !"".equals(placeType.toString())) {
            params.put(buildKey(keyPrefix, "PlaceType"), ContextHelper.getInstance().formatEnumName(placeType.toString()));
        }

        String placeName = place.getName();
        if (placeName != null && !"".equals(placeName)) {
            params.put(buildKey(keyPrefix, "PlaceName"), placeName);
        }
    }

    /**
     * General_Search and Position use fixed keys without the prefix, so a second call on the same
     * map overwrites them, and they are written only when place is non-null.
     */
    public void addPlaceSearch(Map<String, Object> params, Place place, String keyPrefix, NearbyPlace nearbyPlace, int position) {
        if (place == null) {
            return;
        }

        String placeId = place.getId();
        if (placeId != null && !"".equals(placeId)) {
            params.put(buildKey(keyPrefix, "PlaceId"), placeId);
        }

        PlaceType placeType = place.getType();
        if (placeType != null && !"".equals(placeType.toString())) {
            params.put(buildKey(keyPrefix, "PlaceType"), ContextHelper.getInstance().formatEnumName(placeType.toString()));
        }

        String placeName = place.getName();
        if (placeName != null && !"".equals(placeName)) {
            params.put(buildKey(keyPrefix, "PlaceName"), placeName);
        }

        if (nearbyPlace != null) {
            params.put("General_Search", true);
        } else {
            params.put("General_Search", false);
        }
        params.put("Position", position);
    }

    public void addLocation(Map<String, Object> params, Location location) {
        if (location == null) {
            return;
        }
        params.put("Latitude", roundToMillis(location.getLatitude()));
        params.put("Longitude", roundToMillis(location.getLongitude()));
    }

    /**
     * Rounds to three decimal places with halves going up: 51.50749 gives floor(51507.49 + 0.5) /
     * 1000 = 51.507, and -0.1276 gives floor(-127.1) / 1000 = -0.128.
     */
    private double roundToMillis(double value) {
        double roundFactor = 1000.0;
        double roundOffset = 0.5;
        return Math.floor(value * roundFactor + roundOffset) / roundFactor;
    }

    /**
     * Stops and duration are always written; origin, destination and both dates go through
     * addPlace and addDate with a two-level prefix of keyPrefix plus From, To, Departure or
     * Arrival, so their keys nest under the leg's prefix.
     */
    public void addFlightLeg(Map<String, Object> params, DetailedFlightLeg flightLeg, String keyPrefix) {
        if (flightLeg == null) {
            return;
        }

        params.put(buildKey(keyPrefix, "NumberOfStops"), flightLeg.getStopsCount());
        params.put(buildKey(keyPrefix, "DurationInMinutes"), flightLeg.getDurationMinutes());

        // Origin
        addPlace(params, flightLeg.getOrigin(), buildKey(keyPrefix, "From"));
        // Destination
        addPlace(params, flightLeg.getDestination(), buildKey(keyPrefix, "To"));
        // Departure date
        addDate(params, flightLeg.getDepartureDate(), buildKey(keyPrefix, "Departure"));
        // Arrival date
        addDate(params, flightLeg.getArrivalDate(), buildKey(keyPrefix, "Arrival"));
    }

    /**
     * Puts one list under key, with one segment per flight in input order; an empty input stores
     * an empty list, while null leaves the map untouched. Elements, and each flight's origin and
     * destination, must be non-null, since toSegment and toPlace read them directly.
     */
    public void addFlights(Map<String, Object> params, List<Flight> flights, String key) {
        if (flights == null) {
            return;
        }

        List<CoreAnalyticsFlightSegment> flightSegmentList = new ArrayList<>();
        for (Flight flight : flights) {
            flightSegmentList.add(toSegment(flight));
        }
        params.put(key, flightSegmentList);
    }

    private static CoreAnalyticsFlightSegment toSegment(Flight flight) {
        return new CoreAnalyticsFlightSegment(
                flight.getCarrier() != null ? flight.getCarrier().getId() : null,
                flight.getDepartureDate(),
                flight.getArrivalDate(),
                toPlace(flight.getOrigin()),
                toPlace(flight.getDestination()));
    }

    private static CoreAnalyticsPlace toPlace(Place place) {
        return new CoreAnalyticsPlace(place.getId(), place.getName());
    }
}
