/*
 * Fetches place names from a names service and pulls one name out of a fetched result. The locale
 * and market come from the held culture settings and are read on each getPlaceName call, so
 * updateCultureSettings affects only requests made after it.
 */
package net.brasaro.app.domain.travelapi.repository;

import java.util.List;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.app.domain.travelapi.service.TravelApiNamesService;
import net.brasaro.app.entity.travelapi.TravelApiName;
import net.brasaro.app.entity.travelapi.TravelApiNamesResult;

import rx.Single;

public class TravelApiNamesRepositoryImpl implements TravelApiNamesRepository {

    private TravelApiNamesService travelApiNamesService;
    private CultureSettings cultureSettings;

    public TravelApiNamesRepositoryImpl(TravelApiNamesService travelApiNamesService, CultureSettings cultureSettings) {
        this.travelApiNamesService = travelApiNamesService;
        this.cultureSettings = cultureSettings;
    }

    @Override
    public Single<TravelApiNamesResult> getPlaceName(List<Long> placeIdList) {
        return travelApiNamesService.getPlaceNames(placeIdList, cultureSettings.getLocale(), cultureSettings.getMarket());
    }

    @Override
    public String getPlaceNameFromResult(Long temporaryGeOrTravelApiId, TravelApiNamesResult travelApiNamesResult) {
        // Unboxing the id means a null id throws NullPointerException; an id with no entry in the
        // result yields null rather than an error.
        TravelApiName name = travelApiNamesResult.getNames().get(temporaryGeOrTravelApiId.longValue());
        return name != null ? name.getName() : null;
    }

    @Override
    public void updateCultureSettings(CultureSettings cultureSettings) {
        this.cultureSettings = cultureSettings;
    }

    @Override
    public CultureSettings getCultureSettings() {
        return cultureSettings;
    }
}
