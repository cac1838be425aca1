/*
 * Cache key for estimated prices, wrapping flight options together with the market, currency and
 * locale they were priced under.
 */
package net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache;

import net.brasaro.go.platform.flights.parameter.LocalizedWrapper;

public class PriceCacheKey extends LocalizedWrapper<FlightOptions> {
    public PriceCacheKey(String market, String currency, String locale, FlightOptions wrapped) {
        super(market, currency, locale, wrapped);
    }
}
