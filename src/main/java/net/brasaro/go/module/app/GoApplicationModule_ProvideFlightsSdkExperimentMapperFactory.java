/*
 * Supplies a FlightsSdkExperimentMapper that the module builds from a ConfigurationClient. get
 * resolves the client through its provider on every call and passes it to
 * proxyProvideFlightsSdkExperimentMapper. That method calls the module and rejects a null result
 * with a NullPointerException. The mapper type it returns is one of the inputs taken by the
 * flights factory provider in this package.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.configuration.mapping.FlightsSdkExperimentMapper;
import net.brasaro.shell.config.remote.ConfigurationClient;

public final class GoApplicationModule_ProvideFlightsSdkExperimentMapperFactory
        implements Factory<FlightsSdkExperimentMapper> {
    private final GoApplicationModule module;

    private final Provider<ConfigurationClient> configurationClientProvider;

    public GoApplicationModule_ProvideFlightsSdkExperimentMapperFactory(
            GoApplicationModule module,
            Provider<ConfigurationClient> configurationClientProvider) {
        this.module = module;
        this.configurationClientProvider = configurationClientProvider;
    }

    @Override
    public FlightsSdkExperimentMapper get() {
        return provideInstance(module, configurationClientProvider);
    }

    public static FlightsSdkExperimentMapper provideInstance(
            GoApplicationModule module,
            Provider<ConfigurationClient> configurationClientProvider) {
        // The client is looked up at call time rather than at construction. A factory can
        // therefore be built before a client is available, as long as get is not called until one
        // is.
        return proxyProvideFlightsSdkExperimentMapper(module, configurationClientProvider.get());
    }

    public static GoApplicationModule_ProvideFlightsSdkExperimentMapperFactory create(
            GoApplicationModule module,
            Provider<ConfigurationClient> configurationClientProvider) {
        return new GoApplicationModule_ProvideFlightsSdkExperimentMapperFactory(
                module, configurationClientProvider);
    }

    public static FlightsSdkExperimentMapper proxyProvideFlightsSdkExperimentMapper(
            GoApplicationModule instance, ConfigurationClient configurationClient) {
        // A null mapper is never passed on; it becomes a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                instance.provideFlightsSdkExperimentMapper(configurationClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
