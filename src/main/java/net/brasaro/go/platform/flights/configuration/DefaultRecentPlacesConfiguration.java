/*
 * Fixed names for storing recent autosuggest places: a store name plus separate preference keys
 * for origin and destination entries.
 */
package net.brasaro.go.platform.flights.configuration;

public class DefaultRecentPlacesConfiguration implements RecentPlacesConfiguration {

    @Override
    public String getName() {
        return "autosuggest_recents";
    }

    @Override
    public String getOriginPreferenceKey() {
        return "autosuggest_preference_key_origin";
    }

    @Override
    public String getDestinationPreferenceKey() {
        return "autosuggest_preference_key_destination";
    }

}
