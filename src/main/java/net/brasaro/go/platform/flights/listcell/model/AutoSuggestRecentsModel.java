/*
 * Pairs a Place with an int image resource id. Both are set once in the constructor and exposed
 * through getters.
 */
package net.brasaro.go.platform.flights.listcell.model;

import net.brasaro.go.sdk.flightssdk.model.Place;

public class AutoSuggestRecentsModel {

    private Place place;
    /**
     * Returned as passed to the constructor, with no validation.
     */
    private int imageResId;
    private String imageUrl = null;

    public AutoSuggestRecentsModel(Place place, int imageResId) {
        this.place = place;
        this.imageResId = imageResId;
    }

    public Place getPlace() {
        return this.place;
    }

    public int getImageResId() {
        return this.imageResId;
    }


}
