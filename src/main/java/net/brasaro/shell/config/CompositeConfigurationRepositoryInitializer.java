/*
 * Fans one initialization call out to a list of initializers, running
 * initializeACGConfigurationRepository on each in list order.
 */
package net.brasaro.shell.config;

import java.util.List;

public class CompositeConfigurationRepositoryInitializer implements ConfigurationRepositoryInitializer {

    private List<ConfigurationRepositoryInitializer> repositories;

    public CompositeConfigurationRepositoryInitializer(List<ConfigurationRepositoryInitializer> repositories) {
        this.repositories = repositories;
    }

    @Override
    public void initializeACGConfigurationRepository() {

        // An empty list makes this a no-op; an exception from one initializer skips those after
        // it.
        for (ConfigurationRepositoryInitializer initializer: repositories) {
            initializer.initializeACGConfigurationRepository();
        }
    }
}
