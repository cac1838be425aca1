/*
 * Serves as a zip combiner: it stores the looked-up Place into the given NearbyPlace and returns
 * that same, now changed, object, with one shared instance serving every caller.
 */
package net.brasaro.go.platform.flights.util.autosuggest;

import io.reactivex.functions.BiFunction;

import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;

public final class NearbyPlaceMerger implements BiFunction<NearbyPlace, Place, NearbyPlace> {
    public static final NearbyPlaceMerger INSTANCE = new NearbyPlaceMerger();
    private NearbyPlaceMerger() {
    }

    @Override
    public final NearbyPlace apply(NearbyPlace nearbyPlace, Place place) throws Exception {
        nearbyPlace.setPlace(place);
        return nearbyPlace;
    }
}
