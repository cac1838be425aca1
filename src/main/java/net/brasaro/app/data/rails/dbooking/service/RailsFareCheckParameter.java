/*
 * Adds a fare identifier and itinerary identifiers to the shared market, locale and currency.
 * RailsFareCheckServiceImpl puts fareIds into the fare_id path segment and itineraryIds into the
 * query string.
 */
package net.brasaro.app.data.rails.dbooking.service;

public class RailsFareCheckParameter extends RailsBaseSearchParameter {
    private String fareIds;
    private String itineraryIds;

    public RailsFareCheckParameter(String market, String locale, String currency, String fareIds, String itineraryIds) {
        super(market, locale, currency);
        this.fareIds = fareIds;
        this.itineraryIds = itineraryIds;
    }

    public String getItineraryIds() {
        return itineraryIds;
    }

    public String getFareIds() {
        return fareIds;
    }
}
