/*
 * Fulfils location searches by forwarding the terms to LocationApi together with the locale and
 * market read from CultureSettings.
 */
package app.location.repository;

import io.reactivex.Single;

import app.location.api.LocationApi;
import app.travel.names.TravelApiNamesResult;

import java.util.List;

import net.brasaro.shell.localization.manager.model.CultureSettings;

public class LocationRepositoryImpl implements LocationRepository {

    private LocationApi locationApi;
    private CultureSettings cultureSettings;

    public LocationRepositoryImpl(LocationApi locationApi, CultureSettings cultureSettings) {
        this.locationApi = locationApi;
        this.cultureSettings = cultureSettings;
    }

    @Override
    public Single<TravelApiNamesResult> search(List<String> searchTerms) {
        // Locale and market are read again on every call and are not cached here, so each search
        // uses whatever CultureSettings returns at that moment.
        return this.locationApi.fetchLocations(searchTerms, cultureSettings.getLocale(), cultureSettings.getMarket());
    }
}
