/*
 * Fetches place names for a list of numeric place ids, picks one id's name out of a result, and
 * holds CultureSettings.
 */
package net.brasaro.app.domain.travelapi.repository;

import java.util.List;

import net.brasaro.app.entity.travelapi.TravelApiNamesResult;
import net.brasaro.shell.localization.manager.model.CultureSettings;

import rx.Single;

public interface TravelApiNamesRepository {

    /**
     * Emits one TravelApiNamesResult, keyed by place id, as an rx Single.
     */
    Single<TravelApiNamesResult> getPlaceName(List<Long> placeIdList);

    /**
     * Null when the result holds no name for the id.
     */
    String getPlaceNameFromResult(Long temporaryGeOrTravelApiId, TravelApiNamesResult travelApiNamesResult);

    void updateCultureSettings(CultureSettings cultureSettings);

    CultureSettings getCultureSettings();

}
