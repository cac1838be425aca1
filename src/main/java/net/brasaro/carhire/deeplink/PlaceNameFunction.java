/*
 * Maps a location search result into the shared place map through
 * CarHireDayViewDeeplinkUseCase.cachePlaceNames, then returns that same map for the lookup Single.
 */
package net.brasaro.carhire.deeplink;

import io.reactivex.functions.Function;

import app.travel.names.TravelApiNamesResult;

import java.util.Map;

public final class PlaceNameFunction implements Function {

    public final Map places;
    public final String pickUpId;
    public final String dropOffId;

    public PlaceNameFunction(String pickUpId, Map places, String dropOffId) {
        this.pickUpId = pickUpId;
        this.places = places;
        this.dropOffId = dropOffId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        String str = this.pickUpId;
        Map map = this.places;
        // This writes into the map passed in by lookupPlaces, so any pre-filled airport entries
        // stay in it.
        CarHireDayViewDeeplinkUseCase.cachePlaceNames(str, map, this.dropOffId, (TravelApiNamesResult) obj);
        return map;
    }
}
