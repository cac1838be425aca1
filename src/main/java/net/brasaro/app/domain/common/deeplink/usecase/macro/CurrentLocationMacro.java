/*
 * Fills the currentlocation macro with the device coordinates as one "latitude,longitude" string.
 * It reuses the base class's permission check and 2-second location timeout. It never consults the
 * places database or the relevant-city fallback.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import android.location.Location;

import com.google.common.base.Optional;

import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RelevantCityMapping;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public class CurrentLocationMacro extends BaseLocationMacro {
    public CurrentLocationMacro(LocationPermissionChecker locationPermissionChecker,
                                LocationProvider locationProvider,
                                GoPlacesDatabase goPlacesDatabase,
                                Scheduler mappingScheduler,
                                LocalizationManager localizationManager,
                                RelevantCityMapping relevantCityMapping) {
        super(locationPermissionChecker, locationProvider, goPlacesDatabase, mappingScheduler, localizationManager, relevantCityMapping);
    }

    @Override
    public Single<String> generate() {
        return getLocation().map(new Func1<Optional<Location>, String>() {
            @Override
            public String call(Optional<Location> locationOptional) {
                // Example: a fix at 10.5 and -3.25 gives "10.5,-3.25", using Java's default text
                // for doubles with no rounding.
                if (locationOptional.isPresent()) {
                    return locationOptional.get().getLatitude() + "," + locationOptional.get().getLongitude();
                }
                // Without permission, or when no fix arrives in time, the Single emits null rather
                // than failing.
                return null;
            }
        });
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
