package net.brasaro.go.sdk.flightssdk.clients;

import io.reactivex.Observable;

import java.util.List;

import net.brasaro.app.domain.common.culture.CultureSettingsRepository;
import net.brasaro.go.sdk.flightssdk.model.FlightsBookingResult;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.go.sdk.flightssdk.model.PriceListSession;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.ListPricesParams;

/**
 * Observable counterpart of PricesClient. It emits final results instead of returning progress
 * tasks.
 */
public interface PricesClientRx extends CultureSettingsRepository {

    /**
     * Search for flights based on the parameters provided
     *
     * @return observable with the search results
     */
    Observable<FlightsListPricesResult> listPrices(ListPricesParams queryParams);

    /**
     * Books the given legs of a price list session
     *
     * @param legIds Legs from the price search
     * @return observable with the booking result
     */
    Observable<FlightsBookingResult> bookPrices(PriceListSession priceListSession, List<String> legIds, boolean sendBookingDetails);
}
