/*
 * Creates the ProcessStartKahunaGateway by passing a CoreKahunaConfigurator and a Context to
 * ProcessModule.provideProcessStartKahunaGateway. get() forwards the module and both providers to
 * provideInstance. provideInstance resolves them and calls the proxy that checks for null.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.processstart.ProcessStartKahunaGateway;
import net.brasaro.go.application.configurator.CoreKahunaConfigurator;

public final class ProcessModule_ProvideProcessStartKahunaGatewayFactory implements Factory<ProcessStartKahunaGateway> {
    private ProcessModule module;
    private Provider<CoreKahunaConfigurator>coreKahunaConfiguratorProvider;
    private Provider<Context> contextProvider;

    @Override
    public ProcessStartKahunaGateway get() {
        return provideInstance(module, coreKahunaConfiguratorProvider, contextProvider);
    }

    /**
     * Resolves the configurator before the Context. Each call fetches both again from their
     * providers.
     */
    public static ProcessStartKahunaGateway provideInstance(ProcessModule module, Provider<CoreKahunaConfigurator> coreKahunaConfiguratorProvider, Provider<Context> contextProvider) {
        return proxyProvideProcessStartKahunaGateway(module, coreKahunaConfiguratorProvider.get(), contextProvider.get());
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with the message
     * below.
     */
    public static ProcessStartKahunaGateway proxyProvideProcessStartKahunaGateway(ProcessModule instance, CoreKahunaConfigurator coreKahunaConfigurator, Context context) {
        return Preconditions.checkNotNull(instance.provideProcessStartKahunaGateway(coreKahunaConfigurator, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
