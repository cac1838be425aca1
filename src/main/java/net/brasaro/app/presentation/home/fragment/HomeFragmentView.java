/*
 * Contract for the home fragment. The void methods render data, send analytics or navigate to
 * other screens using navigation params. The Observable-returning methods expose user interactions
 * as streams for a caller to subscribe to.
 */
package net.brasaro.app.presentation.home.fragment;

import android.os.Parcelable;

import java.util.List;
import java.util.Map;

import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.app.presentation.home.viewmodel.HomeFragmentViewModel;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedPriceAlertRecentSearch;
import net.brasaro.go.platform.flights.pojo.aggregated.WatchedFlight;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;

import rx.Observable;

public interface HomeFragmentView {

    /**
     * Receives the whole screen state at once as a parcelable view model.
     */
    void display(HomeFragmentViewModel fragmentViewModel);

    void displayRecentsAndPriceAlerts(List<AggregatedPriceAlertRecentSearch> items);

    void displayWatchedFlights(List<WatchedFlight> watchedFlights);

    /**
     * Emits an integer per vertical button click. The same kind of int target is taken by
     * navigateToVertical.
     */
    Observable<Integer> onVerticalButtonClick();

    Observable<AggregatedContent> onRecentsContentClick();

    Observable<AggregatedPriceAlertRecentSearch> onRecentsItemClick();

    Observable<AggregatedContent> onPriceAlertClick();

    Observable<GoStoredFlight> onWatchedFlightClick();

    Observable<Boolean> onPriceAlertRequested();

    Observable<Boolean> onSuccessfulLogin();

    /**
     * Passes an int effect type and a property map through to analytics without building the event
     * here.
     */
    void sendAnalyticsEvent(int effectType, Map<String, Object> properties);

    void showAddPriceAlertConfirmation();

    void showPriceAlertToast(String alertPriceText);

    void navigateToBooking(FlightsBookingDetailsNavigationParam navigationParam);

    void navigateToVertical(int targetScreen, Parcelable data);

    /**
     * Used when a price alert or another action requires the user to log in first.
     * onSuccessfulLogin reports the result back.
     */
    void navigateToForceLogin(ProfileNavigationParam data);

    void navigateToDayView(FlightsDayViewNavigationParam navigationParam);

}
