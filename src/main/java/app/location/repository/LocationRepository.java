/*
 * Declares a reactive search for location names from a list of terms.
 */
package app.location.repository;

import io.reactivex.Single;

import app.travel.names.TravelApiNamesResult;

import java.util.List;

public interface LocationRepository {
    Single<TravelApiNamesResult> search(List<String> searchTerms);
}
