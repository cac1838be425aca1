/*
 * Adapts the blocking, polling prices client to RxJava observables for two operations: listing
 * prices and fetching booking details. Each method hands the inherited observable factory a
 * provider that forwards its captured arguments to the wrapped client. It then maps each emitted
 * poll result into a public result type. The wrapped client is reached only through the provider,
 * so the base class decides when each poll is started.
 */
package net.brasaro.go.sdk.flightssdk.internal.clients;

import java.util.List;

import net.brasaro.go.sdk.common.clients.base.PollResult;
import net.brasaro.go.sdk.common.clients.base.RxClientBase;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.PendingPollResult;
import net.brasaro.go.sdk.flightssdk.model.BookingDetailsSession;
import net.brasaro.go.sdk.flightssdk.model.FlightsBookingResult;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.go.sdk.flightssdk.model.PriceListSession;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.ListPricesParams;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;

import rx.Observable;
import rx.functions.Func1;

/**
 * Rx wrapper around the polling PricesClientImpl. Each method gives the base class a provider for
 * the client's pending poll result. It then maps every PollResult into a public result that keeps
 * the result together with its session (its finished flag is left unset: the observable completes
 * after the last poll).
 */
public class PricesClientRxImpl extends RxClientBase<PricesClientImpl> {

    /**
     * The wrapped client goes up to the base class, and the providers below reach it as
     * wrappedClient.
     */
    public PricesClientRxImpl(PricesClientImpl client) {
        super(client);
    }

    /**
     * listPricesParams is final so that the anonymous provider can capture it. The same params
     * object is handed to the wrapped client each time the provider is asked.
     */
    public Observable<FlightsListPricesResult> listPrices(final ListPricesParams listPricesParams) {
        return createObservableFromPollPendingResult(new RxClientBase.PendingPollResultProvider<PriceListResultV3, PriceListSession, SkyException>() {
            @Override
            public PendingPollResult<PriceListResultV3, PriceListSession, SkyException> providePendingPollResult() {
                return wrappedClient.listPrices(listPricesParams);
            }
        }).map(new Func1<PollResult<PriceListResultV3, PriceListSession>, FlightsListPricesResult>() {
            @Override
            public FlightsListPricesResult call(PollResult<PriceListResultV3, PriceListSession> priceListResultPollResult) {
                // Result and session are taken from the same poll result, so each emitted item
                // pairs a result with the session that produced it.
                return new FlightsListPricesResult(priceListResultPollResult.getResult(), priceListResultPollResult.getSession(), null);
            }
        });
    }

    /**
     * session and legIds are captured by the provider and forwarded as given; the list is not
     * copied here.
     */
    public Observable<FlightsBookingResult> getBookingDetails(final PriceListSession session, final List<String> legIds) {
        return createObservableFromPollPendingResult(new RxClientBase.PendingPollResultProvider<BookingResult, BookingDetailsSession, SkyException>() {
            @Override
            public PendingPollResult<BookingResult, BookingDetailsSession, SkyException> providePendingPollResult() {
                return wrappedClient.getBookingDetails(session, legIds);
            }
        }).map(new Func1<PollResult<BookingResult, BookingDetailsSession>, FlightsBookingResult>() {
            @Override
            public FlightsBookingResult call(PollResult<BookingResult, BookingDetailsSession> bookingResult) {
                // Same mapping as in listPrices, applied to the booking types.
                return new FlightsBookingResult(bookingResult.getResult(), bookingResult.getSession(), null);
            }
        });
    }
}
