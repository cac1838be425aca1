package net.brasaro.go.attachments.hotels.results.userinterface.listener;

import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;
import net.brasaro.shell.navigation.param.hotels.PriceType;

/**
 * A hotels day view child told of the parent's search: its start, each page of results, an error,
 * its end, and a change of the shown price type.
 */
public interface HotelsDayViewResultsListener {

    void onPollingStarted(AccommodationConfig accommodationConfig, boolean isCubanWarningShouldBeShown);

    void onHotelResults(AccommodationsResult result, AccommodationConfig lastUsedConfig);

    void onHotelError(Throwable error);

    void onPollingComplete(AccommodationConfig accommodationConfig);

    void onPriceTypeChanged(PriceType priceType);
}
