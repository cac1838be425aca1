/*
 * Declares the contract for polling flight list prices and booking details as RxJava Observables,
 * where a refresh call can carry an ads creative preview, plus lookups for the last poll time, a
 * poll id per search and the current session key, and a reset of held state.
 */
package net.brasaro.go.platform.flights.datahandler.polling;

import io.reactivex.Observable;

import net.brasaro.flights.dayviewlegacy.contract.models.AdsCreativePreview;
import net.brasaro.go.platform.flights.datahandler.polling.booking.BookingOptions;
import net.brasaro.go.platform.flights.datahandler.polling.booking.PricesOptions;
import net.brasaro.go.sdk.flightssdk.model.FlightsBookingResult;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;

public interface FlightsPollingDataHandler {

    Long getLastPollTime(PricesOptions pricesOptions);

    Observable<FlightsListPricesResult> pollListPrices(PricesOptions options);

    String getPollId(PricesOptions options);

    Observable<FlightsBookingResult> pollBookingDetails(BookingOptions options);

    Observable<FlightsListPricesResult> refreshListPrices(PricesOptions options,
                                                          AdsCreativePreview adsCreativePreview);

    String getSessionKey();

    void reset();
}
