package net.brasaro.go.platform.flights.presenter.search;

import androidx.leanback.widget.PresenterSelector;

import net.brasaro.go.platform.flights.fragment.search.AutoSuggestFragment;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestRecentsModel;
import net.brasaro.go.platform.location.LocationPermissionDelegate;
import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;

/**
 * Drives the older place search screen, go.platform's AutoSuggestFragment: typed text, the rows
 * it lists, current-location lookup and delivery of the chosen origin or destination. The build's
 * AutoSuggestPresenter serves the current screen under that name.
 */
public interface AutoSuggestScreenPresenter {

    void takeView(AutoSuggestFragment view);

    void dropView(AutoSuggestFragment view);

    /**
     * The screen itself, asked whether location may be read; null once it is destroyed.
     */
    void setLocationPermissionDelegate(LocationPermissionDelegate delegate);

    /**
     * Layout the fragment inflates, chosen by whether the search is inline.
     */
    int getLayoutResId();

    /**
     * Row presenters for the result, recent and nearby rows the screen lists.
     */
    PresenterSelector getListPresenter();

    void onKeyboardDoneClicked();

    void onLocationPermissionGranted(boolean granted);

    void onTextCleared();

    void onTextChanged(String text);

    void onRecentPlaceSelected(AutoSuggestRecentsModel model);

    void onAutoSuggestPlaceSelected(Place place);

    void onNearbyPlaceSelected(NearbyPlace nearbyPlace);

    void onCurrentLocationSelected();

    /**
     * The header's entry animation ended.
     */
    void onInAnimationFinished();

    void onAutosuggestResumed();

    void onUnknownToolbarTouchEvent();

    void onUnknownTouchEvent();
}
