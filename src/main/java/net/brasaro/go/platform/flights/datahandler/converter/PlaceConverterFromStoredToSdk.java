/*
 * Builds an sdk place from a stored place, converting its parent chain recursively; invoke
 * forwards to convert.
 */
package net.brasaro.go.platform.flights.datahandler.converter;

import kotlin.jvm.functions.Function1;

import net.brasaro.go.platform.flights.pojo.stored.GoStoredPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;

/**
 * Class to get Place Object from GoStoredPlace
 */
public class PlaceConverterFromStoredToSdk implements Function1<GoStoredPlace, Place> {

    @Override
    public Place invoke(GoStoredPlace place) {
        return convert(place);
    }

    public Place convert(GoStoredPlace place) {
        // Recursion stops at a place whose parent is null, which returns null. The type is mapped
        // by constant name, so PlaceType needs a constant of the same name or valueOf throws
        // IllegalArgumentException.
        return place != null ? new Place(
                place.getId(),
                place.getName(),
                place.getNameLocale(),
                PlaceType.valueOf(place.getType().name()),
                convert(place.getParent())
        ) : null;
    }

}
