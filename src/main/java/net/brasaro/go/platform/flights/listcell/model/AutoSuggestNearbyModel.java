/*
 * Pairs a NearbyPlace with an int image resource id. Both are fixed at construction and only read
 * back, since no setters exist.
 */
package net.brasaro.go.platform.flights.listcell.model;

import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;

public class AutoSuggestNearbyModel {

    private NearbyPlace nearbyPlace;
    /**
     * Stored and returned unchanged; nothing in this class checks that the id is valid or nonzero.
     */
    private int imageResId;

    public AutoSuggestNearbyModel(NearbyPlace nearbyPlace, int imageResId) {
        this.nearbyPlace = nearbyPlace;
        this.imageResId = imageResId;
    }

    public NearbyPlace getNearbyPlace() {
        return this.nearbyPlace;
    }

    public int getImageResId() {
        return this.imageResId;
    }
}
