/*
 * Declares two blocking, cancellable geo lookups: places near a place ID, limited by count and by
 * distance in kilometres, and one place found by its numeric partner ID.
 */
package net.brasaro.go.sdk.flightssdk.impl.services.geo;

import net.brasaro.go.network.async.Cancellable;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.GeoPlaceResultDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.geo.NearbyPlacesResultDto;

public interface GeoApi {

    NearbyPlacesResultDto nearbyPlaces(String placeID, int limit, int maxDistanceKm, String type, String sMarketId, Cancellable cancellable);

    GeoPlaceResultDto lookupPlace(long partnerId, String sMarketId, Cancellable cancellable);

}
