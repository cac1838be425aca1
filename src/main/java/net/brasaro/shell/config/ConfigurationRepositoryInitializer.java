package net.brasaro.shell.config;

/**
 * Registers a feature's configurations with the ACG configuration repository.
 */
public interface ConfigurationRepositoryInitializer {

    void initializeACGConfigurationRepository();
}
