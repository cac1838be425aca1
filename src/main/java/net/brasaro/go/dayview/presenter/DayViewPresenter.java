/*
 * Contract between the day view fragment and its presenter. The fragment forwards lifecycle
 * events, clicks, dialog results and error responses as on-prefixed callbacks, and the presenter
 * answers queries about the search config and filter state. It extends FragmentPresenterBase typed
 * to DayViewFragment and WatchdogContoller, so a single implementation has to satisfy both
 * contracts. Error callbacks carry an error id, so the presenter can tell apart which error was
 * cancelled or acknowledged.
 */
package net.brasaro.go.dayview.presenter;

import android.view.View;

import java.util.Map;

import net.brasaro.go.core.presenter.base.FragmentPresenterBase;
import net.brasaro.go.core.presenter.base.WatchdogContoller;
import net.brasaro.go.dayview.advs.widgets.directdays.DirectDaysWidget;
import net.brasaro.go.dayview.fragment.DayViewFragment;
import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;

public interface DayViewPresenter extends FragmentPresenterBase<DayViewFragment>, WatchdogContoller {

    void onViewCreated();

    /**
     * The caller supplies the ItineraryUtil, so the presenter does not need to hold one to answer.
     */
    boolean hasDirectItinerary(ItineraryUtil itineraryUtil);

    void onDirectDaysDayButtonClicked();

    void onDirectDaysActionButtonClicked(DirectDaysWidget widget);

    /**
     * Both dialog results arrive in one call: the direct-only flag and the chosen cabin class.
     */
    void onPassengerInformationsDialogApplied(boolean directOnly, CabinClass cabinClass);

    void onPriceAlertRequested(boolean isAlertWithFiltersEnabled);

    void onPriceAlertWithFiltersRequested(boolean isAlertWithFiltersEnabled);

    void onPriceAlertsClicked();

    void onSuccessfulRequestedLoginPriceAlert();

    void onSearchHeaderMenuLoaded();

    void onFragmentResume();

    void onConfigChanged(SearchConfig searchConfig);

    void onOpenFilters();

    boolean isAnyFilterSet();

    void onErrorCancel(String errorId);

    void onErrorAcknowledge(String errorId);

    SearchConfig getCurrentConfig();

    SearchConfig getSearchConfig();

    void restartPoll();

    void onTameActionButtonClicked(String actionId);

    void onClearFiltersClickedInList();

    void onClearPassengersClickedInList();

    void onClearCabinClassClickedInList();

    void clearFilters();

    void fillContext(Map<String, Object> itinerariesContext);

    void onTimeTableShowMoreClicked();

    void onTimeTableHideAndShowClicked();

    /**
     * The carrier group comes with the view it was chosen from, so the presenter can act relative
     * to that view.
     */
    void onTimetableCarrierSelected(CarrierGroup carrierGroup, View parentView);

    void onItemChosen(DayViewItinerary itinerary);

    void cubanWebviewDisplayed();

    void showShareButton();

    void hideShareButton();
}
