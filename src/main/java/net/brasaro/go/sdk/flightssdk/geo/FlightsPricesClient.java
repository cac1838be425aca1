/*
 * Adapts a PricesClient, whose calls return ProgressTask objects, to the reactive PricesClientRx
 * interface. Each public method passes toSessionObservable, inherited from ObservableRequestBase,
 * a lambda that builds the task from the wrapped client. It then maps every emitted item into a
 * result object holding that item's result, session and success flag. The two private builders are
 * the only places that call the wrapped client.
 */
package net.brasaro.go.sdk.flightssdk.geo;

import io.reactivex.Observable;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.go.network.observable.ObservableRequestBase;
import net.brasaro.go.network.async.ProgressTask;
import net.brasaro.go.sdk.flightssdk.clients.PricesClientRx;
import net.brasaro.go.sdk.flightssdk.clients.PricesClient;
import net.brasaro.go.sdk.flightssdk.model.BookingDetailsSession;
import net.brasaro.go.sdk.flightssdk.model.FlightsBookingResult;
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult;
import net.brasaro.go.sdk.flightssdk.model.PriceListSession;
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.ListPricesParams;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;

/**
 * Client implementation of {@link PricesClientRx}.
 */
public class FlightsPricesClient extends ObservableRequestBase<PricesClient> implements PricesClientRx {

    /**
     * The wrapped client goes to the superclass, and both builders read it back through the
     * inherited base field.
     */
    public FlightsPricesClient(PricesClient base) {
        super(base);
    }

    private ProgressTask<PriceListResultV3, PriceListSession, SkyException> buildPricesRequest(ListPricesParams params) {
        return base.listPrices(params);
    }

    private ProgressTask<BookingResult, BookingDetailsSession, SkyException> buildBookingRequest(PriceListSession session, List<String> fields, boolean force) {
        return base.book(session, fields, force);
    }

    @Override
    public Observable<FlightsListPricesResult> listPrices(final ListPricesParams params) {
        // The task is built inside the lambda, so the listing call runs when toSessionObservable
        // invokes the lambda, not when listPrices itself is called.
        return toSessionObservable(() ->
                FlightsPricesClient.this.buildPricesRequest(params)).map((r) -> new FlightsListPricesResult(r.getResult(), r.getSession(), r.getSuccess()));
    }

    @Override
    public Observable<FlightsBookingResult> bookPrices(final PriceListSession eventualSession, final List<String> fields, final boolean force) {
        return toSessionObservable(() ->
                FlightsPricesClient.this.buildBookingRequest(eventualSession, fields, force)).map((r) -> new FlightsBookingResult(r.getResult(), r.getSession(), r.getSuccess()));
    }
}
