/*
 * Carries one selection entry: a label, a place, an integer position, an optional nearby place and
 * an integer count. All of them are assigned in the constructor and only read back through the
 * getters.
 */
package net.brasaro.go.autosuggest;

import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;

public class PlaceSelection2 {
    private String label;
    private Place place;
    private int position;
    private NearbyPlace nearbyPlace;
    private int count;

    /**
     * Delegates to the five-argument constructor with a null nearby place, so getNearbyPlace
     * returns null for entries built this way.
     */
    public PlaceSelection2(String label, Place place, int position, int count) {
        this(label, place, position, null, count);
    }

    public int getPosition() {
        return position;
    }

    public NearbyPlace getNearbyPlace() {
        return nearbyPlace;
    }

    public Place getPlace() {
        return place;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public PlaceSelection2(String label, Place place, int position, NearbyPlace nearbyPlace, int count) {
        this.label = label;
        this.place = place;
        this.position = position;
        this.nearbyPlace = nearbyPlace;
        this.count = count;
    }
}
