/*
 * Registers one string setting per backend service with the ACG repository passed to the
 * constructor; each setting holds that service's network logging level and is added when
 * initialize() runs. No entry sets sections or per-build defaults, so each one is only a resource
 * id, a remote key and a default, closed by build().
 */
package net.brasaro.go.acgconfig;

import net.brasaro.go.R;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.di.Initializer;

public class NetworkLoggingConfiguration implements Initializer {
    private BaseACGConfigurationRepository repository;

    public NetworkLoggingConfiguration(BaseACGConfigurationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {

        repository.addStringConfig(R.string.config_subscription_network_logging, "APP_Android_SubscriptionNetworkLogging", "Error").build();
        repository.addStringConfig(R.string.config_tid_network_logging, "APP_Android_TidNetworkLogging", "Error").build();
        // Only the inspiration service defaults to "RequestAndErrorAndSuccessfulResponse". The
        // other seven services start at "Error".
        repository.addStringConfig(R.string.config_inspiration_network_logging, "APP_Android_InspirationServiceNetworkLogging", "RequestAndErrorAndSuccessfulResponse").build();
        repository.addStringConfig(R.string.config_fps_network_logging, "APP_Android_FlightsPricingServiceNetworkLogging", "Error").build();
        repository.addStringConfig(R.string.config_flights_autosuggest_network_logging, "APP_Android_FlightsAutosuggestServiceNetworkLogging", "Error").build();
        repository.addStringConfig(R.string.config_geo_network_logging, "APP_Android_GeoServiceNetworkLogging", "Error").build();
        repository.addStringConfig(R.string.config_trips_network_logging, "APP_Android_TripsServiceNetworkLogging", "Error").build();
        repository.addStringConfig(R.string.config_ugc_service_network_logging, "APP_Android_UgcServiceNetworkLogging", "Error").build();
    }
}
