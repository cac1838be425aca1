/*
 * Declares the geo conversions: one turns a geo place result DTO into a GeoPlace, the other turns
 * a nearby-places result DTO into a list of NearbyPlace models.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import java.util.List;

import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.GeoPlaceResultDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto;
import net.brasaro.go.sdk.flightssdk.model.GeoPlace;
import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;

public interface GeoModelConverter {
    GeoPlace convertGeoPlaceResultDtoToGeoPlace(GeoPlaceResultDto placeResultDto);

    List<NearbyPlace> convertNearbyPlacesToGeoPlaceCollection(NearbyPlacesResultDto nearbyPlacesResultDto);
}
