/*
 * Adapts GoStoredPlace.Companion.fromSdk as a Kotlin Function1, so that sdk places can be mapped
 * to stored places by passing this object to list mapping; invoke and convert both delegate to it.
 */
package net.brasaro.go.platform.flights.datahandler.converter;

import kotlin.jvm.functions.Function1;

import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;

/**
 * Class to get GoStoredPlace Object
 */
public class PlaceConverterFromSdkToStored implements Function1<Place, GoStoredPlace> {

    @Override
    public GoStoredPlace invoke(Place place) {
        return convert(place);
    }

    public GoStoredPlace convert(Place place) {
        return GoStoredPlace.Companion.fromSdk(place);
    }

}
