package net.brasaro.go.platform.flights.configuration;

/**
 * Interface to provide the configurations related to Watched Flights Apis.
 */
public interface WatchedFlightsConfiguration {
    /**
     * Fetch base URL of the Watched Flights Api.
     *
     * @return Base URL of Watched Flights Apis.
     */
    String getApiBaseUrl();
    /**
     * Fetch Api key of the Watched Flights Api.
     *
     * @return Api key of Watched Flights Apis.
     */
    String getApiKey();
}
