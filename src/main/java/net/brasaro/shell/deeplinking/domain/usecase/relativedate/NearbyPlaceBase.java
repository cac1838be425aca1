/*
 * Subclasses build on currentLocation(), which emits one fix only when permission is granted and
 * the provider answers within two seconds. They also build on resolvePlaceId(), which passes that
 * fix to a nearby-place query and falls back to the market's city code. Errors on the location
 * path and in the place query become empty results, so each subclass chooses its own default.
 */
package net.brasaro.shell.deeplinking.domain.usecase.relativedate;

import android.location.Location;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.model.DbPlaceDto;
import net.brasaro.shell.placedb.relevantcity.RelevantCityMapping;

/**
 * Base class for use cases that resolve a value from the device's current location,
 * with a fallback place id taken from the market's relevant city.
 */
abstract class NearbyPlaceBase implements ValueUseCase {
    private LocationPermissionChecker locationSettings;
    private LocationProvider locationProvider;
    private CulturePreferencesRepository culturePreferences;

    protected GoPlacesDatabase places;
    private RelevantCityMapping cityMapping;
    /**
     * Scheduler that place-query results are observed on; it is applied only in lookupPlaceFor.
     */
    private Scheduler scheduler;

    NearbyPlaceBase(LocationPermissionChecker locationSettings,
                    LocationProvider locationProvider, GoPlacesDatabase places,
                    Scheduler scheduler, CulturePreferencesRepository culturePreferences,
                    RelevantCityMapping cityMapping) {
        this.locationSettings = locationSettings;
        this.locationProvider = locationProvider;
        this.places = places;
        this.scheduler = scheduler;
        this.culturePreferences = culturePreferences;
        this.cityMapping = cityMapping;
    }

    private Maybe<DbPlaceDto> lookupPlace() {
        return currentLocation()
                .flatMap(this::lookupPlaceFor);
    }

    private String fallbackPlaceId() throws Exception {
        // Maps the market code from culture preferences to a city code. It is called lazily
        // through Maybe.fromCallable, so it runs only when the location path produced no place.
        return cityMapping.getCityCode(culturePreferences.getMarket().getCode());
    }

    private MaybeSource<DbPlaceDto> lookupPlaceFor(Location location) throws Exception {
        // Passes Integer.MAX_VALUE as the third argument and keeps only the first emitted place. A
        // query error completes the Maybe without a value, just as an empty result does, so the
        // fallback can take over.
        return places.getPlacesNearby(
                location.getLatitude(),
                location.getLongitude(),
                Integer.MAX_VALUE).observeOn(scheduler).firstElement().onErrorComplete();
    }

    Maybe<String> resolvePlaceId() {
        // switchIfEmpty triggers the fallback only when no place id came from the location path;
        // an error raised by the fallback itself is not suppressed.
        return lookupPlace()
                .map(DbPlaceDto::getId)
                .switchIfEmpty(Maybe.fromCallable(this::fallbackPlaceId));
    }

    Maybe<Location> currentLocation() {
        // Without permission the provider is never asked and the result is empty at once. With
        // permission, firstElement takes a single fix and onErrorComplete turns both a provider
        // error and the timeout into an empty Maybe.
        if (locationSettings.hasPermission()) {
            // Wait two seconds for location
            return locationProvider.getLocation().firstElement().timeout(2L, TimeUnit.SECONDS).onErrorComplete();
        } else {
            return Maybe.empty();
        }
    }
}
