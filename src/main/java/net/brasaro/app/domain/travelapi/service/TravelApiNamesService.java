/*
 * Requests place names by numeric id for a country and locale code, as one rx Single.
 */
package net.brasaro.app.domain.travelapi.service;

import java.util.List;

import net.brasaro.app.entity.travelapi.TravelApiNamesResult;

import rx.Single;

public interface TravelApiNamesService {

    Single<TravelApiNamesResult> getPlaceNames(List<Long> placeIds, String countryCode, String localeCode);

}
