/*
 * Resolves a place id typed "iata" for the explore deep link. It tries the first place found near
 * the device's location, then the city code mapped from the user's market, and finally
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

public class DefaultExploreLocation extends NearbyPlaceBase {
    public DefaultExploreLocation(LocationPermissionChecker locationSettings,
                                  LocationProvider locationProvider,
                                  GoPlacesDatabase places,
                                  Scheduler scheduler,
                                  CulturePreferencesRepository culturePreferences,
                                  RelevantCityMapping cityMapping) {
        super(locationSettings, locationProvider, places, scheduler, culturePreferences, cityMapping);
    }

    @Override
    public Single<String> resolve() {
        // resolvePlaceId() completes empty only when both the location path and the market
        // fallback give nothing, for example when the fallback callable returns null, and toSingle
        // then emits the default. An exception thrown by the fallback still surfaces as an error.
        return resolvePlaceId().toSingle(DeepLinkEntities.DEFAULT_VALUE);
    }

    @Override
    public String getName() {
        return "defaultexplorelocation";
    }

    @Override
    public String getType() {
        return "iata";
    }
}
