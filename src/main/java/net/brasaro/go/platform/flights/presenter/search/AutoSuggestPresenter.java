/*
 * Contract for the place search screen's presenter. It supplies the list's presenter selector and
 * layout, and reacts to query changes and to picking a place, nearby place, recent item or current
 * location. It also drives keyboard, location permission and close behaviour on the bound
 * AutoSuggestFragment.
 */
package net.brasaro.go.platform.flights.presenter.search;

import androidx.leanback.widget.ClassPresenterSelector;

import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.model.placeholder.RecentItem;
import net.brasaro.go.feature.flights.search.view.AutoSuggestFragment;
import net.brasaro.shell.location.LocationEnabledChecker;

public interface AutoSuggestPresenter {
    ClassPresenterSelector createPresenterSelector();

    void onCurrentLocationRequested();

    void clearSearch();

    void hideResults();

    void onQueryChanged(String query);

    void refreshState();

    void onLocationUpdated(LocationEnabledChecker checker);

    void attachView(AutoSuggestFragment view);

    void onNearbyPlaceSelected(NearbyPlace place);

    void resetView();

    void onLocationButtonClicked();

    void hideKeyboard();

    void onPlaceSelected(Place place);

    int getLayoutResId();

    void detachView(AutoSuggestFragment view);

    void onClose();

    void onRecentSelected(RecentItem recentItem);

}
