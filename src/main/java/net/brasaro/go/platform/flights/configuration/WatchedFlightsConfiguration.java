package net.brasaro.go.platform.flights.configuration;

/**
 * Interface to provide the configurations related to Watched Flights storage.
 */
public interface WatchedFlightsConfiguration {
    /**
     * Fetch the name of the shared preferences file the watched flights are kept in.
     *
     * @return Shared preferences file name.
     */
    String getSharedPreferencesFileName();
    /**
     * Fetch the key the watched flights are kept under in that file.
     *
     * @return Shared preferences key.
     */
    String getSharedPreferencesKey();
}
