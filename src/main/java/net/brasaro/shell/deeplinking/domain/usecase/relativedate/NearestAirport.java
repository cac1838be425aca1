/*
 * Resolves a place id typed "iata" from the first place the database returns near the device's
 * location. If that fails it uses the city code of the user's market, and then
 * DeepLinkEntities.DEFAULT_VALUE.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import net.brasaro.shell.deeplinking.entity.DeepLinkEntities;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.relevantcity.RelevantCityMapping;

public class NearestAirport extends NearbyPlaceBase {
    public NearestAirport(LocationPermissionChecker locationSettings, LocationProvider locationProvider,
                          GoPlacesDatabase places, Scheduler scheduler,
                          CulturePreferencesRepository culturePreferences,
                          RelevantCityMapping cityMapping) {
        super(locationSettings, locationProvider, places, scheduler, culturePreferences, cityMapping);
    }

    @Override
    public Single<String> resolve() {
        // Uses the same chain as DefaultExploreLocation, and only the name differs, so changing
        // the lookup in NearbyPlaceBase affects both deep-link values.
        return resolvePlaceId().toSingle(DeepLinkEntities.DEFAULT_VALUE);
    }

    @Override
    public String getName() {
        return "nearestairport";
    }

    @Override
    public String getType() {
        return "iata";
    }
}
