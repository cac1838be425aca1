/*
 * Declares what a day-view results screen must offer its presenter, on top of WatchdogCallbacks.
 * That covers switching between loading, progress, empty, no-results, error, no-internet and retry
 * states, and binding, updating and scrolling the itinerary list by adapter position. It also
 * covers opening the calendar, map, sort dialog, filter summary, and carrier, fare and itinerary
 * details, and reporting saved-flight and fare-alert outcomes. Finally it answers queries such as
 * the current SearchConfig, whether loading is under way, and whether a given itinerary id is
 * held. Every method is abstract, so implementers and callers set the order and threading of
 * calls.
 */
package net.brasaro.go.dayview.presenter;

import android.view.View;

import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.dayview.di.DayViewFragment;
import net.brasaro.go.dayview.model.inline.BrandInlineSponsoredWidget;
import net.brasaro.go.dayview.model.sortfilter.SortOptionsProvider;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.util.watchdog.WatchdogCallbacks;
import net.brasaro.trips.savedflights.contract.SavedFlightReference;

public interface DayViewResultsView extends WatchdogCallbacks {

    void showWarning(String message);

    void showNoResults();

    void showMessage(String message);

    void showLoading();

    void showCalendar();

    void hideCalendar();

    void showErrorState();

    void showEmptyState();

    void hideEmptyState();

    void showNoInternet();

    void showSearchConfig(SearchConfig searchConfig);

    void showToast(String message);

    void clearItineraries();

    void showFilterSummary(DayViewFragment dayViewFragment);

    void detachView(DayViewFragment dayViewFragment);

    void refreshList();

    void scrollToTop();

    void hideFilters();

    void showMap();

    void bindItinerary(DayViewItinerary itinerary, boolean saved_flight, boolean fare_alert, int position);

    void setAdapterAt(int itemviewtype, GoArrayObjectAdapter adapter);

    void hideProgress();

    void showSortDialog(SortOptionsProvider sortOptions, ParentPicker parentPicker);

    void openItineraryTimetable(BrandInlineSponsoredWidget brandInlineSponsoredWidget);

    void showBookingOptions();

    void saveFlight(SavedFlightReference savedFlightReference);

    void showFareDetails(BrandInlineSponsoredWidget widget);

    void showSavedFlightRemoved(SavedFlightReference data);

    void showSaveFlightResult(SavedFlightReference data, String message, int errorType, Boolean origin);

    void dismissDialog();

    void showCarrierDetails(CarrierGroup carrierGroup, View itineraryContainer);

    void showRetry();

    void showItineraryDetails(DayViewItinerary dayViewItinerary, int position);

    void updateItineraryAt(DayViewItinerary itinerary, int position);

    boolean isItineraryVisible(ItineraryUtil itineraryUtil);

    void openItineraryDetails(ItineraryV3 itineraryV3);

    void showFareAlert();

    boolean isLoading();

    void showSplashScreen();

    void showParentPicker(ParentPicker parentPicker);

    void setCabinClassSelected(boolean selected, CabinClass cabinClass);

    void setSaveButtonState(Boolean enable);

    SearchConfig getSearchConfig();

    SearchConfig getCurrentSearchConfig();

    void showSearchStatus(String subtitle);

    void setProgressVisible(boolean visible);

    void setRefreshEnabled(boolean disable);

    /**
     * Being void, it can return data only by adding entries to the given map, so callers must pass
     * a mutable map.
     */
    void fillContext(Map<String, Object> context);

    boolean hasItinerary(String id);
}
