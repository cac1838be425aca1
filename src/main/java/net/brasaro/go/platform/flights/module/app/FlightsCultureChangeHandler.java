/*
 * Passes a market, locale and currency change to the flights client as one CultureSettings object,
 * so the client gets all three values in a single call.
 */
package net.brasaro.go.platform.flights.module.app;

import net.brasaro.go.core.util.localization.CultureChangeHandler;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public final class FlightsCultureChangeHandler implements CultureChangeHandler {
    /**
     * The client that receives every culture change; it is set once in the constructor and never
     * replaced.
     */
    public final FlightsClient flightsClient;

    public FlightsCultureChangeHandler(FlightsClient flightsClient) {
        this.flightsClient = flightsClient;
    }

    @Override
    public void handleCultureChange(String market, String locale, String currency) {
        flightsClient.setCultureSettings(new CultureSettings(market, locale, currency));
    }
}
