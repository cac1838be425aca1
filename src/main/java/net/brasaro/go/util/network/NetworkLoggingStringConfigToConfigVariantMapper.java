/*
 * Turns a string configuration value into the three logging switches by substring matching.
 */
package net.brasaro.go.util.network;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public class NetworkLoggingStringConfigToConfigVariantMapper {

    private final ACGConfigurationRepository configurationRepository;

    public NetworkLoggingStringConfigToConfigVariantMapper(ACGConfigurationRepository configurationRepository) {
        this.configurationRepository = configurationRepository;
    }

    public HttpNetworkLoggingInterceptor.Config convert(int configKey) {
        String value = configurationRepository.getString(configKey);
        // Example: "Request,Error" turns request and error logging on and success logging off; any
        // separator or surrounding text works, since only containment is tested.
        return new HttpNetworkLoggingInterceptor.Config(value.contains("Request"), value.contains("Error"), value.contains("SuccessfulResponse"));
    }

}
