/*
 * Produces a ProcessStartBuildConfigGateway from the BuildConfigGateway binding through
 * ProcessModule.provideProcessStartBuildConfigGateway. get() passes the stored module and provider
 * to provideInstance. provideInstance resolves the provider and calls the proxy that checks for
 * null.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.processstart.BuildConfigGateway;
import net.brasaro.app.application.launch.processstart.ProcessStartBuildConfigGateway;

public final class ProcessModule_ProvideProcessStartBuildConfigGatewayFactory implements Factory<ProcessStartBuildConfigGateway> {
    private ProcessModule module;
    private Provider<BuildConfigGateway> buildConfigGatewayProvider;

    @Override
    public ProcessStartBuildConfigGateway get() {
        return provideInstance(module, buildConfigGatewayProvider);
    }

    /**
     * The BuildConfigGateway is fetched once per call, immediately before the module method runs.
     */
    public static ProcessStartBuildConfigGateway provideInstance(ProcessModule module, Provider<BuildConfigGateway> buildConfigGatewayProvider) {
        return proxyProvideProcessStartBuildConfigGateway(module, buildConfigGatewayProvider.get());
    }

    /**
     * Despite its name, the second parameter holds the resolved BuildConfigGateway and not a
     * provider. A null result from the module throws a NullPointerException.
     */
    public static ProcessStartBuildConfigGateway proxyProvideProcessStartBuildConfigGateway(ProcessModule instance, BuildConfigGateway buildConfigGatewayProvider) {
        return Preconditions.checkNotNull(instance.provideProcessStartBuildConfigGateway(buildConfigGatewayProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
