package net.brasaro.go.sdk.flightssdk.clients;

import java.util.List;

import net.brasaro.app.domain.common.culture.CultureSettingsRepository;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.go.network.async.ProgressTask;
import net.brasaro.go.sdk.flightssdk.model.BookingDetailsSession;
import net.brasaro.go.sdk.flightssdk.model.PriceListSession;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.ListPricesParams;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;

/**
 * Task-based client for flight prices.
 */
public interface PricesClient extends CultureSettingsRepository {

    /**
     * Search for flights based on the parameters provided
     *
     * @return asynchronous progress task with the search results
     */
    ProgressTask<PriceListResultV3, PriceListSession, SkyException> listPrices(
            ListPricesParams queryParams);

    /**
     * Books the given legs of a price list session
     *
     * @param legIds          Legs from the price search
     * @return asynchronous progress task with the booking result
     */
    ProgressTask<BookingResult, BookingDetailsSession, SkyException> book(
            PriceListSession priceListSession,
            List<String> legIds,
            boolean bookAsGuest);
}
