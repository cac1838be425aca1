/*
 * Immutable triple of a V3 price list result, the session it belongs to and a finished flag.
 */
package net.brasaro.go.sdk.flightssdk.model;

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PriceListResultV3;

public class FlightsListPricesResult {
    private final PriceListResultV3 result;
    private final PriceListSession session;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    private final Boolean finished;

    public FlightsListPricesResult(PriceListResultV3 result, PriceListSession session, Boolean finished) {
        this.result = result;
        this.session = session;
        this.finished = finished;
    }

    public Boolean getFinished() {
        return finished;
    }

    public PriceListResultV3 getResult() {
        return result;
    }

    public PriceListSession getSession() {
        return session;
    }
}
