/*
 * Declares the contract for a presenter bound to BookingDetailsFragment, combining deeplink
 * checkpoint handling, the fragment presenter base and WatchdogContoller with getters for booking
 * parameters, itinerary and search config, plus callbacks the view invokes on user actions.
 */
package net.brasaro.go.bookingdetails.presenter;

import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler;
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment;
import net.brasaro.go.core.presenter.base.FragmentPresenterBase;
import net.brasaro.go.core.presenter.base.WatchdogContoller;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public interface BookingDetailsPresenter extends DeeplinkCheckPointHandler, FragmentPresenterBase<BookingDetailsFragment>, WatchdogContoller {

    BookingDetailsParameters getParameters();

    ItineraryV3 getItinerary();

    SearchConfig getSearchConfig();

    void onRefreshSearch();

    void onPassengersChanged();

    void onContinueBookingTapped();

    void onWatchFlightClicked();

    void onRemoveWatchedAndClose();

    void onMenuCreated();

    /**
     * The boxed Long return type allows a null result, so callers should not unbox it blindly.
     */
    Long getListPricesPollStartTimeMillis();

    /**
     * Returns nothing, so any output goes into the map the caller passes in.
     */
    void fillAnalyticsContext(Map<String, Object> analyticsContext);

    void onSummaryClick(int position);
}
