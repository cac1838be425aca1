/*
 * Function that ignores its input and returns the place given at construction; observeRecentPlace
 * uses it in onErrorReturn.
 */
package net.brasaro.go.recentplaces;

import io.reactivex.functions.Function;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;

public final class PlaceErrorFallback implements Function {
    public final Place place;

    public PlaceErrorFallback(Place place) {
        super();
        this.place = place;
    }

    @Override
    public final Object apply(Object it) throws Exception {
        return this.place;
    }
}
