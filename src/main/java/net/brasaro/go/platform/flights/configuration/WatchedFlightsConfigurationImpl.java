/*
 * Names both the watched-flights shared preferences file and the key within it with the same fixed
 * string "watched_flights".
 */
package net.brasaro.go.platform.flights.configuration;

public class WatchedFlightsConfigurationImpl implements WatchedFlightsConfiguration {
    @Override
    public String getSharedPreferencesFileName() {
        return "watched_flights";
    }

    @Override
    public String getSharedPreferencesKey() {
        return "watched_flights";
    }
}
