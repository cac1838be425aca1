package net.brasaro.go.sdk.flightssdk.model;

import java.util.List;

/**
 * The places a flights autosuggest search found, in the service's order.
 */
public class AutoSuggestResult {

    private List<Place> places;

    public List<Place> getAutosuggestPlaces() {
        return places;
    }

    public void setPlaces(List<Place> places) {
        this.places = places;
    }
}
