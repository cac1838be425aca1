/*
 * Compares and names Place values using their type, id and parent links. getCityOrPlaceName
 * follows airport parents up to a city. isSamePlace treats places as equal by matching id, by an
 * airport–city parent link in either direction, or by two places that share a city parent.
 */
package net.brasaro.flights.dayviewlegacy.contract;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;

public class PlaceUtil {
    /**
     * The place must be non-null. An airport recurses into its parent until it reaches a city,
     * whose name is returned, or an airport with no parent, whose own name is returned. Any other
     * type at any step yields "".
     */
    public static String getCityOrPlaceName(final Place place) {
        if ((place.getType() == PlaceType.AIRPORT)) {
            if (place.getParent() != null) {
                return getCityOrPlaceName(place.getParent());
            }
            return place.getName();
        }

        if (place.getType() == PlaceType.CITY) {
            return place.getName();
        }

        return "";
    }

    /**
     * Argument order doesn't matter. A match needs the airport's parent id to be non-null and
     * equal to the city's id.
     */
    private boolean isAirportOfCity(Place place, Place otherPlace) {
        if (place != null && otherPlace != null) {
            if (place.getType() == PlaceType.AIRPORT && otherPlace.getType() == PlaceType.CITY) {
                // check if the other place is its parent
                return place.getParent() != null && place.getParent().getId() != null && place.getParent().getId().equals(otherPlace.getId());
            } else if (otherPlace.getType() == PlaceType.AIRPORT && place.getType() == PlaceType.CITY) {
                // check if the place is the other place's parent
                return otherPlace.getParent() != null && otherPlace.getParent().getId() != null && otherPlace.getParent().getId().equals(place.getId());
            }
        }

        return false;
    }

    //Returns true if they are two airports of the same city
    private boolean isSiblingInSameCity(Place place, Place otherPlace) {
        // The two places' own types are never checked: any two places whose parents are both CITY
        // with equal non-null ids match.
        if (place != null && otherPlace != null) {
            if (place.getParent() != null && otherPlace.getParent() != null) {
                if (place.getParent().getType() == PlaceType.CITY && otherPlace.getParent().getType() == PlaceType.CITY) {
                    if (place.getParent().getId() != null && otherPlace.getParent().getId() != null) {
                        return place.getParent().getId().equals(otherPlace.getParent().getId());
                    }
                }
            }
        }

        return false;
    }

    /**
     * Only the first place's type is screened for UNKNOWN or ANYWHERE. Either null argument makes
     * the result false before any id or parent is compared.
     */
    public boolean isSamePlace(Place place, Place otherPlace) {
        String placeId = Place.getId(place);
        return (place != null && otherPlace != null && place.getType() != PlaceType.UNKNOWN && place.getType() != PlaceType.ANYWHERE) &&
            (
                (placeId != null && placeId.equals(otherPlace.getId())) ||
                    isAirportOfCity(place, otherPlace) ||
                    isSiblingInSameCity(place, otherPlace));
    }
}
