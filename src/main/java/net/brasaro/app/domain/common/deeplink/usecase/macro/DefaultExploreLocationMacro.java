/*
 * Supplies the defaultexplorelocation macro as a place id typed iata. The id is the nearest stored
 * place to the device when a location is available, and otherwise the relevant city for the
 * selected market. Resolution matches NearestAirportMacro; only the macro name differs.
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

public class DefaultExploreLocationMacro extends BaseLocationMacro {
    public DefaultExploreLocationMacro(LocationPermissionChecker locationPermissionChecker, LocationProvider locationProvider, GoPlacesDatabase goPlacesDatabase, Scheduler mappingScheduler, LocalizationManager localizationManager, RelevantCityMapping relevantCityMapping) {
        super(locationPermissionChecker, locationProvider, goPlacesDatabase, mappingScheduler, localizationManager, relevantCityMapping);
    }

    @Override
    public Single<String> generate() {
        return generateWithRelevantCityFallback().map(new Func1<Optional<String>, String>() {
            @Override
            public String call(Optional<String> placeIdOptional) {
                // Unwraps the Optional for the caller. When neither the nearest place nor the
                // market fallback gives an id, the Single emits null.
                if (placeIdOptional.isPresent()) {
                    return placeIdOptional.get();
                }
                return null;
            }
        });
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
