/*
 * Keeps the DetailParams fixed at construction and builds the details presenter and a
 * RouteHappyResultMapper on request; DetailsPresenterFactory and DetailsDataFactory call these two
 * methods.
 */
package net.brasaro.go.di;

import androidx.lifecycle.LiveData;

import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter2;
import net.brasaro.go.booking.RouteHappyResultMapper;
import net.brasaro.go.bookingdetails.parameter.DetailParams;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

/**
 * Provides dependencies for the itinerary details
 */
public class DetailsModule {

    private final DetailParams detailParams;

    public DetailsModule(DetailParams detailParams) {
        this.detailParams = detailParams;
    }

    /**
     * Every presenter this module builds gets the same DetailParams instance, passed first, ahead
     * of the two LiveData sources and the mapper.
     */
    BookingDetailsPresenter2 createDetailsViewModel(LiveData<ItineraryV3> itineraryData,
                                                     LiveData<RouteHappyResult> liveData,
                                                     RouteHappyResultMapper viewModel){
        return new BookingDetailsPresenter2(this.detailParams, itineraryData, liveData, viewModel);
    }

    RouteHappyResultMapper createDetailsDataHolder() {
        return new RouteHappyResultMapper();
    }

}
