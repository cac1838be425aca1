/*
 * Turns the device's current position into a "latitude,longitude" string for a deep link. It
 * reuses the permission check and the two-second location wait from NearbyPlaceBase, and falls
 * back to DeepLinkEntities.DEFAULT_VALUE when no fix arrives.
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

public class CurrentLocation extends NearbyPlaceBase {
    public CurrentLocation(LocationPermissionChecker locationSettings, LocationProvider locationProvider,
                           GoPlacesDatabase places, Scheduler scheduler,
                           CulturePreferencesRepository culturePreferences,
                           RelevantCityMapping cityMapping) {
        super(locationSettings, locationProvider, places, scheduler, culturePreferences, cityMapping);
    }

    @Override
    public Single<String> resolve() {
        // currentLocation() is empty when permission is missing or the provider errors or times
        // out, and toSingle then emits the default. A fix at 51.5 and -0.12 becomes "51.5,-0.12"
        // through plain double-to-string concatenation.
        return currentLocation()
                .map(location -> location.getLatitude() + "," + location.getLongitude())
                .toSingle(DeepLinkEntities.DEFAULT_VALUE);
    }

    @Override
    public String getName() {
        return "currentlocation";
    }

    @Override
    public String getType() {
        return "coordinates";
    }
}
