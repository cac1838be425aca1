/*
 * Immutable impression item pairing an itinerary id with an origin, destination and cabin class,
 * so that a day view ad can be reported through ImpressionTracker. The tracker-facing methods
 * return the stored id and the constant type "Ad", while the getters expose the route and cabin
 * fields.
 */
package net.brasaro.go.dayview.pojo;

import java.util.Map;

import net.brasaro.app.impressions.ImpressionTracker;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;

public class DayviewAd implements ImpressionTracker.ImpressionItem {
    private final Place origin;
    private final Place destination;
    private final String itemId;
    private final CabinClass cabinClass;

    /**
     * The itinerary id is stored as the impression item id, so getItemId returns exactly what was
     * passed here.
     */
    public DayviewAd(String itineraryId, Place origin, Place destination, CabinClass cabinClass) {
        this.itemId = itineraryId;
        this.origin = origin;
        this.destination = destination;
        this.cabinClass = cabinClass;
    }

    public Place getOrigin() {
        return origin;
    }

    public Place getDestination() {
        return destination;
    }

    public CabinClass getCabinClass() {
        return cabinClass;
    }

    @Override
    public String getItemId() {
        return itemId;
    }

    @Override
    public void fillContext(Map<String, Object> contextMap) {

    }

    @Override
    public String getItemType() {
        return "Ad";
    }
}
