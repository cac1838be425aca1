package net.brasaro.go.booking.di;

import androidx.lifecycle.LiveData;

import net.brasaro.go.booking.RouteHappyResultMapper;
import net.brasaro.go.bookingdetails.parameter.DetailParams;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter2;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

/**
 * Module of the older timeline injector (fragment/RouteHappyComponent): builds the timeline
 * presenter from the screen's detail params, the selected itinerary and the route happy result.
 */
public class TimelineModule {
    private final DetailParams params;

    public TimelineModule(DetailParams params) {
        this.params = params;
    }

    RouteHappyResultMapper provideItemFactory() {
        return new RouteHappyResultMapper();
    }

    BookingDetailsPresenter2 providePresenter(LiveData<ItineraryV3> itinerary, LiveData<RouteHappyResult> routeHappy,
                                              RouteHappyResultMapper itemFactory) {
        return new BookingDetailsPresenter2(params, itinerary, routeHappy, itemFactory);
    }
}
