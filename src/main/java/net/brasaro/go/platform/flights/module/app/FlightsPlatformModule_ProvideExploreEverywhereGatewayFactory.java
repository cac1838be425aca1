/*
 * Supplies an ExploreWideSectionGateway to Dagger through FlightsPlatformModule's
 * provideExploreEverywhereGateway method. Each get resolves the localization manager and the ACG
 * configuration repository, in that order, and passes them to the static helper. That helper calls
 * the module and throws a NullPointerException if the module returns null. The factory keeps no
 * state beyond the module and the two providers.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.repository.ExploreWideSectionGateway;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class FlightsPlatformModule_ProvideExploreEverywhereGatewayFactory implements Factory<ExploreWideSectionGateway> {
    private final FlightsPlatformModule module;
    private final Provider<LocalizationManager> localizationManagerProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    public FlightsPlatformModule_ProvideExploreEverywhereGatewayFactory(FlightsPlatformModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    @Override
    public ExploreWideSectionGateway get() {
        // Both providers are resolved on every call, and the module method runs each time. Any
        // reuse of the gateway therefore has to come from scoping outside this class.
        return provideExploreEverywhereGateway(module, localizationManagerProvider.get(), acgConfigurationRepositoryProvider.get());
    }

    public static FlightsPlatformModule_ProvideExploreEverywhereGatewayFactory create(FlightsPlatformModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new FlightsPlatformModule_ProvideExploreEverywhereGatewayFactory(module, localizationManagerProvider, acgConfigurationRepositoryProvider);
    }

    public static ExploreWideSectionGateway provideExploreEverywhereGateway(FlightsPlatformModule instance, LocalizationManager localizationManager, ACGConfigurationRepository acgConfigurationRepository) {
        // This path is usable without providers when both dependencies are already at hand. The
        // message below is what a null return from the module surfaces as.
        return Preconditions.checkNotNull(instance.provideExploreEverywhereGateway(localizationManager, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
