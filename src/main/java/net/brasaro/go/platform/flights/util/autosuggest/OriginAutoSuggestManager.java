/*
 * Contract for origin search state, fed leg or onboarding places, a query and a location checker;
 * results leave through OriginSuggestCallback, and the query and recents are read back for rows.
 */
package net.brasaro.go.platform.flights.util.autosuggest;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.shell.location.LocationEnabledChecker;

public interface OriginAutoSuggestManager {
    String getQuery();

    void setLocation(LocationEnabledChecker locationChecker);

    void setLegPlaces(Place origin, Place destination);

    void setQuery(String query);

    List<Place> getRecentPlaces();

    void setOnboardingPlaces(Place origin, Place destination);

    void setCallback(OriginSuggestCallback callback);
}
