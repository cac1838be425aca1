/*
 * Builds a ConfigUpdateGateway by passing a StartupGateContract, a ConfigurationClient, a Logger
 * and an Application to ConfigUpdateModule.provideConfigUpdateGateway. get() resolves all four
 * providers on every call and routes them through the static provideApplicationService, which
 * rejects a null module result. ShellPresenterFactory in this package takes a Provider of this
 * same ConfigUpdateGateway type as its only input.
 */
package net.brasaro.app.application.configupdate;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.common.startup.StartupGateContract;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.config.experiment.ConfigurationClient;

public final class ApplicationServiceFactory implements Factory<ConfigUpdateGateway> {
    private final ConfigUpdateModule module;
    /**
     * repository holds the StartupGateContract provider and eventSink the ConfigurationClient
     * provider.
     */
    private final Provider<StartupGateContract> repository;
    private final Provider<ConfigurationClient> eventSink;
    private final Provider<Logger> logger;
    private final Provider<Application> application;

    public ApplicationServiceFactory(ConfigUpdateModule configUpdateModule, Provider<StartupGateContract> provider, Provider<ConfigurationClient> provider2, Provider<Logger> provider3, Provider<Application> provider4) {
        this.module = configUpdateModule;
        this.repository = provider;
        this.eventSink = provider2;
        this.logger = provider3;
        this.application = provider4;
    }

    @Override // javax.inject.Provider
    public ConfigUpdateGateway get() {
        // The four providers are resolved left to right before the module runs, so an exception
        // from any of them means provideConfigUpdateGateway is never reached.
        return provideApplicationService(this.module, this.repository.get(), this.eventSink.get(), this.logger.get(), this.application.get());
    }

    public static ConfigUpdateGateway provideApplicationService(ConfigUpdateModule configUpdateModule, StartupGateContract startupGateContract, ConfigurationClient configurationClient, Logger logger, Application application) {
        ConfigUpdateGateway configUpdateGateway = configUpdateModule.provideConfigUpdateGateway(startupGateContract, configurationClient, logger, application);
        // A null gateway from the module throws NullPointerException instead of being injected.
        Preconditions.checkNotNullFromProvides(configUpdateGateway);
        return configUpdateGateway;
    }
}
