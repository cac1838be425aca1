/*
 * Converts geo lookup and nearby-places results into Place models. GeoPlaceConverter implements it
 * and returns null from toPlace for a missing result or entity.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.GeoPlaceResultDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto;

public interface GeoPlaceMapper {

    Place toPlace(GeoPlaceResultDto geoPlaceResultDto);

    List<NearbyPlace> toNearbyPlaces(NearbyPlacesResultDto nearByPlacesResult);

}
