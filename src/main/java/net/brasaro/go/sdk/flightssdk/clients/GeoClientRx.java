package net.brasaro.go.sdk.flightssdk.clients;

import io.reactivex.Observable;

import java.util.List;

import net.brasaro.app.domain.common.culture.CultureSettingsRepository;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;

/**
 * Observable counterpart of GeoClient, with the same two operations.
 */
public interface GeoClientRx extends CultureSettingsRepository {

    /**
     * Given a placeId, find the places near it
     *
     * @param radius    Maximum distance from the placeId
     * @param maxPlaces Number of max places to return
     * @return List of nearby places
     */
    Observable<List<NearbyPlace>> findNearbyPlaces(final String placeId, final int radius, final int maxPlaces, final PlaceType type);

    Observable<Place> getPlace(final long placeId);
}
