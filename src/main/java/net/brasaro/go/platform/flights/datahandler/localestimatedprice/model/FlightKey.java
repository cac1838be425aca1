/*
 * Pairs a FlightOptions query with the locale, currency and market strings, passing all four to
 * the LocalizedWrapper base.
 */
package net.brasaro.go.platform.flights.datahandler.localestimatedprice.model;

import net.brasaro.go.platform.flights.parameter.LocalizedWrapper;

public class FlightKey extends LocalizedWrapper<FlightOptions> {
    public FlightKey(String locale, String currency, String market, FlightOptions flightOptions) {
        super(locale, currency, market, flightOptions);
    }
}
