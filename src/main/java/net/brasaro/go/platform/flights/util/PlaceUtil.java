/*
 * Decides whether two places count as the same location, and reads city names and ancestors from a
 * place's chain of parents. isSamePlace accepts an exact id match or one of two parent-based
 * tests, so an airport matches its own city and two places match when both sit under one city. The
 * static helpers walk getParent links upward until they reach a given type or the top of the
 * chain.
 */
package net.brasaro.go.platform.flights.util;

import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;

public class PlaceUtil {

    /**
     * True only when one argument is an AIRPORT whose parent id equals the other's id and the
     * other is a CITY; the order of the arguments does not matter.
     */
    private boolean isAirportCityPair(Place place, Place otherPlace) {
        return place != null && otherPlace != null && ((place.getType() == PlaceType.AIRPORT && otherPlace.getType() == PlaceType.CITY && (place.getParent() != null && place.getParent().getId() != null && place.getParent().getId().equals(otherPlace.getId()))) ||
                (otherPlace.getType() == PlaceType.AIRPORT && place.getType() == PlaceType.CITY && (otherPlace.getParent() != null && otherPlace.getParent().getId() != null && otherPlace.getParent().getId().equals(place.getId()))));
    }

    /**
     * Only the parents are checked: both must be typed CITY and have equal non-null ids, whatever
     * the places' own types are.
     */
    private boolean haveSameParentCity(Place place, Place otherPlace) {
        return place != null && otherPlace != null && place.getParent() != null && otherPlace.getParent() != null &&
                (place.getParent().getType() == PlaceType.CITY && otherPlace.getParent().getType() == PlaceType.CITY) &&
                (place.getParent().getId() != null && otherPlace.getParent().getId() != null) &&
                place.getParent().getId().equals(otherPlace.getParent().getId());
    }

    public boolean isSamePlace(Place place, Place otherPlace) {
        String id = Place.getId(place);
        // Only place is screened for UNKNOWN and ANYWHERE, so otherPlace may be of any type; a
        // null on either side gives false.
        return (place != null && otherPlace != null
                && place.getType() != PlaceType.UNKNOWN && place.getType() != PlaceType.ANYWHERE
                // Checks if both places have same ID or belong to the
                // same parent city
                && (id != null && id.equals(otherPlace.getId())
                || isAirportCityPair(place, otherPlace)
                || haveSameParentCity(place, otherPlace)));
    }

    public static String getCityName(Place place) {
        // A null place throws on getType. An airport defers to its parent, so an airport under a
        // city gives the city's name, while a parent of any other type ends in an empty string.
        if (place.getType() == PlaceType.AIRPORT) {
            if (place.getParent() != null) {
                return getCityName(place.getParent());
            } else {
                return place.getName();
            }
        } else if (place.getType() == PlaceType.CITY) {
            return place.getName();
        }
        return "";
    }

    public static String getCityOrAirportName(Place place) {
        String cityName = getCityName(place);
        // Falls back to the airport's own name when the walk up its parents found no city name, as
        // for an airport whose parent is not a city.
        return cityName.isEmpty() && place.getType() == PlaceType.AIRPORT ? place.getName() : cityName;
    }

    public static Place findAncestorOfType(Place place, PlaceType type) {
        // The place itself is never tested, and when no ancestor matches, the top of the chain
        // comes back instead of null: asking an airport under a city for AIRPORT returns that
        // city.
        if (hasParent(place)) {
            if (place.getParent().getType() == type) {
                return place.getParent();
            } else {
                return findAncestorOfType(place.getParent(), type);
            }
        }
        return place;
    }

    /**
     * The nearest ancestor of that type, or null when the parent chain has none.
     */
    public static Place getParentPlace(Place place, PlaceType type) {
        Place parent = place.getParent();
        while (parent != null && parent.getType() != type) {
            parent = parent.getParent();
        }
        return parent;
    }

    private static boolean hasParent(Place place) {
        return place.getParent() != null;
    }


}
