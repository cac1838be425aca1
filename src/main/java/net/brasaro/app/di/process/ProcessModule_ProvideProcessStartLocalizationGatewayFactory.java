/*
 * Wraps the LocalizationManager binding in a ProcessStartLocalizationGateway through
 * ProcessModule.provideProcessStartLocalizationGateway. It follows the same chain as the other
 * factories here: get(), then provideInstance, then the proxy that checks for null.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.processstart.ProcessStartLocalizationGateway;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ProcessModule_ProvideProcessStartLocalizationGatewayFactory implements Factory<ProcessStartLocalizationGateway> {
    private ProcessModule module;
    /**
     * When this is the LocalizationManager factory, resolving it also resolves that factory's
     * context, data provider and comma provider.
     */
    private Provider<LocalizationManager> localizationManagerProvider;

    @Override
    public ProcessStartLocalizationGateway get() {
        return provideInstance(module, localizationManagerProvider);
    }

    public static ProcessStartLocalizationGateway provideInstance(ProcessModule module, Provider<LocalizationManager> localizationManagerProvider) {
        return proxyProvideProcessStartLocalizationGateway(module, localizationManagerProvider.get());
    }

    /**
     * A null gateway from the module throws a NullPointerException.
     */
    public static ProcessStartLocalizationGateway proxyProvideProcessStartLocalizationGateway(ProcessModule instance, LocalizationManager localizationManager) {
        return Preconditions.checkNotNull(instance.provideProcessStartLocalizationGateway(localizationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
