/*
 * Declares the operations a booking timetable details presenter offers its fragment. They cover
 * reading the selected itinerary and search config, building multi-booking parameters from a
 * pricing option, reacting to taps on legs, watch, continue and restart, and filling an analytics
 * context.
 */
package net.brasaro.go.bookingdetails.presenter;

import java.util.Map;

import net.brasaro.go.bookingdetails.fragment.BookingTimetableDetailsFragment;
import net.brasaro.go.core.presenter.base.FragmentPresenterBase;
import net.brasaro.go.core.presenter.base.WatchdogContoller;
import net.brasaro.go.platform.flights.parameter.MultiBookingParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

public interface BookingTimetableDetailsPresenter extends FragmentPresenterBase<BookingTimetableDetailsFragment>, WatchdogContoller {

    ItineraryV3 getSelectedItinerary();

    MultiBookingParameters generateMultiBookingParams(PricingOptionV3 pricingOption);

    void onContinueBookingTapped();

    void onWatchFlightClicked();

    void onLegDetailClicked(int legIndex);

    void onLegClicked(DetailedFlightLeg leg, int legIndex);

    void onRestartSearch();

    void fillAnalyticsContext(Map<String, Object> context);

    /**
     * Lets a caller swap the selected itinerary for another one when the chosen combination is not
     * available.
     */
    void onOverrideSelectedItineraryBecauseOfNotAvailableCombination(ItineraryV3 itinerary);

    Long getListPricesPollStartTimeMillis();

    SearchConfig getSearchConfig();

}
