package net.brasaro.go.sdk.flightssdk;

import net.brasaro.go.network.config.NetworkConfig;
import net.brasaro.go.network.core.config.ServiceConfig;

@Deprecated
public class FlightsServiceConfig extends ServiceConfig {

    /**
     * Market and currency start empty rather than null. FlightsClient reads them only when it is
     * built, so later setter calls do not reach an existing client.
     */
    private String market = "";
    private String currency = "";

    private final String clientId;

    public FlightsServiceConfig(String clientId, NetworkConfig.UserProvider userIdProvider) {
        this.clientId = clientId;
        this.userProvider = userIdProvider;
    }

    public String getMarket() {
        return market;
    }

    public String getCurrency() {
        return currency;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Null when no user provider was given.
     */
    public String getUserId2() {
        return this.userProvider != null ? this.userProvider.getUserId() : null;
    }

    /**
     * False when no user provider was given.
     */
    public boolean isLoggedIn() {
        return this.userProvider != null && this.userProvider.isLoggedIn();
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Fixed base URLs ending in a slash, so a file name can be appended directly.
     */
    public String getBarImageBaseUrl() {
        return "https://www.flightsearch.example/images/websites/bar/";
    }

    public String getAirlineLogoBaseUrl() {
        return "https://logos.flightsearch-cdn.example/images/airlines/favicon/";
    }
}
