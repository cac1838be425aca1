package net.brasaro.go.sdk.flightssdk.clients;

import java.util.List;

import net.brasaro.app.domain.common.culture.CultureSettingsRepository;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.network.async.ResultTask;

/**
 * Task-based client for places.
 */
public interface GeoClient extends CultureSettingsRepository {

    /**
     * Given a placeId, find the places near it
     *
     * @param radius        Maximum distance from the placeId
     * @param maxPlaces     Number of max places to return
     * @return List of nearby places
     */
    ResultTask<List<NearbyPlace>, SkyException> findNearbyPlaces(final String placeId, final int radius, final int maxPlaces, final PlaceType type);

    /**
     * @return Place Information
     */
    ResultTask<Place, SkyException> getPlace(long placeId);
}
