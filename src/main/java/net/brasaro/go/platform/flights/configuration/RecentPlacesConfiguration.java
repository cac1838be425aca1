/*
 * Names the store and the origin and destination preference keys for recent places.
 */
package net.brasaro.go.platform.flights.configuration;

public interface RecentPlacesConfiguration {

    String getName();

    String getOriginPreferenceKey();

    String getDestinationPreferenceKey();

}
