/*
 * Declares the geo lookups: places near a given place, and one place by id.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.geo;

import net.brasaro.go.sdk.common.polling.CancellationToken;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.GeoPlaceResultDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto;

public interface GeoService {
    NearbyPlacesResultDto getNearbyPlaces(String entityId, int limit, int distance, String type, String localeId,
                                          CancellationToken cancellationToken);

    /**
     * Takes the id as a long where getNearbyPlaces takes a string; neither method declares a
     * checked exception, so failures surface unchecked.
     */
    GeoPlaceResultDto getGeoPlace(long entityId, String type, CancellationToken cancellationToken);
}
