/*
 * Supplies the nearestairport macro, typed iata, from the base class's location lookup. The result
 * is the id of the nearest stored place, or the selected market's relevant city when no location
 * or place is found. Resolution matches DefaultExploreLocationMacro; only the macro name differs.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import com.google.common.base.Optional;

import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RelevantCityMapping;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public class NearestAirportMacro extends BaseLocationMacro {
    public NearestAirportMacro(LocationPermissionChecker locationPermissionChecker, LocationProvider locationProvider, GoPlacesDatabase goPlacesDatabase, Scheduler mappingScheduler, LocalizationManager localizationManager, RelevantCityMapping relevantCityMapping) {
        super(locationPermissionChecker, locationProvider, goPlacesDatabase, mappingScheduler, localizationManager, relevantCityMapping);
    }

    @Override
    public Single<String> generate() {
        return generateWithRelevantCityFallback().map(new Func1<Optional<String>, String>() {
            @Override
            public String call(Optional<String> placeIdOptional) {
                // If neither path gives an id, the caller receives a null value rather than an
                // error.
                if (placeIdOptional.isPresent()) {
                    return placeIdOptional.get();
                }
                return null;
            }
        });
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
