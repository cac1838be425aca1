/*
 * Declares one reactive lookup of location names by id list, locale and market.
 */
package app.location.api;

import io.reactivex.Single;

import app.travel.names.TravelApiNamesResult;

import java.util.List;

public interface LocationApi {
    Single<TravelApiNamesResult> fetchLocations(List<String> locationIds, String locale, String market);
}
