/*
 * Four calls let the presenter show one of four things: the hotel with its prices, an error with a
 * title, a message and acknowledge and retry labels, the all-reviews page, or the all-room-options
 * page. Four streams report reviews taps, room options taps, price type changes and the analytics
 * context to fill.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import java.util.Map;

import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;
import net.brasaro.shell.navigation.param.hotels.PriceType;

import rx.Observable;

/**
 * The hotel details parent screen as its presenter drives it.
 */
public interface HotelsDetailsParentView {
    void display(String hotelName, double hotelRating, PricesConfig pricesConfig, PriceType priceType, HotelDetailsViewModel hotelDetailsViewModel, boolean isPollFinished);

    void displayError(String title, String message, String btnAcknowledge, String btnRetry);

    void displayAllReviewsFragment(HotelDetailsViewModel hotelDetailsViewModel);

    void displayAllRoomOptionsFragment(PricesConfig pricesConfig, PriceType priceType);

    Observable<Void> reviewsTapEvent();

    Observable<Void> roomOptionsTapEvent();

    Observable<Map<String, Object>> onFillAnalyticsContext();

    Observable<PriceType> onPriceTypeChange();
}
