/*
 * Supplies the quote URL provider to the dependency graph. get resolves the configuration
 * repository and passes it to the module, which reads the endpoint and wraps it, and a null result
 * is rejected. Since nothing is cached, each get reads the configured endpoint again.
 */
package net.brasaro.go.attachment.carhire.platform.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.sdk.carhiresdk.internal.services.quotes.CarHireServiceUrlProvider;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class CarHirePlatformModule_ProvideCarHireServiceUrlProviderFactory
        implements Factory<CarHireServiceUrlProvider> {

    private final CarHirePlatformModule module;
    /**
     * Resolved only when get runs, so each URL provider is built from the configuration as it
     * stands at that call.
     */
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    public CarHirePlatformModule_ProvideCarHireServiceUrlProviderFactory(
            final CarHirePlatformModule module, final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = module;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    @Override
    public CarHireServiceUrlProvider get() {
        return provideInstance(module, acgConfigurationRepositoryProvider);
    }

    public static CarHireServiceUrlProvider provideInstance(
            final CarHirePlatformModule module, final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        // One repository lookup per call; the module then reads the endpoint string from that
        // repository.
        return proxyProvideCarHireServiceUrlProvider(module, acgConfigurationRepositoryProvider.get());
    }

    public static CarHirePlatformModule_ProvideCarHireServiceUrlProviderFactory create(
            final CarHirePlatformModule module, final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new CarHirePlatformModule_ProvideCarHireServiceUrlProviderFactory(
                module, acgConfigurationRepositoryProvider
        );
    }

    public static CarHireServiceUrlProvider proxyProvideCarHireServiceUrlProvider(
            final CarHirePlatformModule instance, final ACGConfigurationRepository acgConfigurationRepository) {
        // Fails at once with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideCarHireServiceUrlProvider(acgConfigurationRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
