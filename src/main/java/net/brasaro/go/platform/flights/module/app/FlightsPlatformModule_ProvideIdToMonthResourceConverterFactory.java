/*
 * Supplies a MonthImageResolver to Dagger by calling FlightsPlatformModule's
 * provideIdToMonthResourceConverter with a resolved ACG configuration repository. The module is
 * called again on every get, and a null result from it is turned into a NullPointerException by
 * the static helper.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.autosuggest.presenter.MonthImageResolver;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class FlightsPlatformModule_ProvideIdToMonthResourceConverterFactory implements Factory<MonthImageResolver> {
    private final FlightsPlatformModule module;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    public FlightsPlatformModule_ProvideIdToMonthResourceConverterFactory(FlightsPlatformModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = module;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    @Override
    public MonthImageResolver get() {
        // The single provider is resolved on each call before the module runs, so the module
        // always receives a concrete repository value rather than a provider.
        return provideIdToMonthResourceConverter(module, acgConfigurationRepositoryProvider.get());
    }

    public static FlightsPlatformModule_ProvideIdToMonthResourceConverterFactory create(FlightsPlatformModule module, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new FlightsPlatformModule_ProvideIdToMonthResourceConverterFactory(module, acgConfigurationRepositoryProvider);
    }

    public static MonthImageResolver provideIdToMonthResourceConverter(FlightsPlatformModule instance, ACGConfigurationRepository acgConfigurationRepository) {
        // Null-checks only what the module returns. A null repository argument is passed through
        // to the module unchanged.
        return Preconditions.checkNotNull(instance.provideIdToMonthResourceConverter(acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
