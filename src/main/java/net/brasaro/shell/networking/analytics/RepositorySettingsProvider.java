/*
 * Builds NetworkLoggingSettings from a configuration string by checking it for substrings.
 */
package net.brasaro.shell.networking.analytics;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public class RepositorySettingsProvider implements SettingsProvider {

    private final ACGConfigurationRepository repository;

    public RepositorySettingsProvider(ACGConfigurationRepository repository) {
        this.repository = repository;
    }

    @Override
    public NetworkLoggingSettings getSettings(int endpointVariantSettingsId) {
        String variant = repository.getString(endpointVariantSettingsId);
        // Matching is case-sensitive, so "Request,Error" enables only the first two flags; a null
        // string from the repository would throw NullPointerException here.
        return new NetworkLoggingSettings(variant.contains("Request"), variant.contains("Error"), variant.contains("SuccessfulResponse"));
    }

}
