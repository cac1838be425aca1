/*
 * Holds one autosuggest result row: its text, place, index, an optional nearby place, a result
 * type and an optional icon resource id. All values are set once through a constructor and read
 * through getters.
 */
package net.brasaro.go.platform.flights.listcell.model;

import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;

public class AutoSuggestResultModel {
    private Place place;
    private String text;
    private int index;
    private NearbyPlace nearbyPlace;
    private int resultType;
    /**
     * Stays 0 unless the icon constructor is used.
     */
    private int imageResId;


    public AutoSuggestResultModel(String text, Place place, int index, int resultType) {
        // Passes a null nearbyPlace, so getNearbyPlace returns null for rows built this way.
        this(text, place, index, null, resultType);
    }

    public AutoSuggestResultModel(String text, Place place, int index, NearbyPlace nearbyPlace, int resultType) {
        this.text = text;
        this.place = place;
        this.index = index;
        this.nearbyPlace = nearbyPlace;
        this.resultType = resultType;
    }

    /**
     * A row that shows the given icon beside the place.
     */
    public AutoSuggestResultModel(String text, Place place, int index, int resultType, int imageResId) {
        // Chains to the five-argument constructor with a null nearbyPlace, then sets the icon;
        // Java requires the this(...) call to come first.
        this(text, place, index, null, resultType);
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getText() {
        return text;
    }

    public Place getPlace() {
        return place;
    }

    public int getIndex() {
        return index;
    }

    public NearbyPlace getNearbyPlace() {
        return nearbyPlace;
    }

    public int getResultType() {
        return resultType;
    }
}
