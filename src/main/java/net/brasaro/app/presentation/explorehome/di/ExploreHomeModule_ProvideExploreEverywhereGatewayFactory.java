/*
 * Builds the ExploreWideSectionGateway by passing a LocalizationManager and an
 * ACGConfigurationRepository to ExploreHomeModule.provideExploreEverywhereGateway. Both
 * dependencies are held as Providers and resolved only when get() runs, so each get() pulls values
 * from them and calls the module once. The proxy method null-checks the module's result before it
 * is returned.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.explorehome.repository.ExploreWideSectionGateway;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ExploreHomeModule_ProvideExploreEverywhereGatewayFactory
    implements Factory<ExploreWideSectionGateway> {
  private final ExploreHomeModule module;

  /**
   * This is resolved on every get(), not at construction, so building this factory does not
   * require a LocalizationManager to exist yet.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public ExploreHomeModule_ProvideExploreEverywhereGatewayFactory(ExploreHomeModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.localizationManagerProvider = localizationManagerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public ExploreWideSectionGateway get() {
    return provideInstance(module, localizationManagerProvider, acgConfigurationRepositoryProvider);
  }

  public static ExploreWideSectionGateway provideInstance(ExploreHomeModule module,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // Java evaluates arguments left to right, so the LocalizationManager Provider is queried
    // before the configuration repository Provider.
    return proxyProvideExploreEverywhereGateway(module, localizationManagerProvider.get(),
        acgConfigurationRepositoryProvider.get());
  }

  public static ExploreHomeModule_ProvideExploreEverywhereGatewayFactory create(
      ExploreHomeModule module, Provider<LocalizationManager> localizationManagerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new ExploreHomeModule_ProvideExploreEverywhereGatewayFactory(module,
        localizationManagerProvider, acgConfigurationRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding plain instances can call the module
   * method without any Provider.
   */
  public static ExploreWideSectionGateway proxyProvideExploreEverywhereGateway(
      ExploreHomeModule instance, LocalizationManager localizationManager,
      ACGConfigurationRepository acgConfigurationRepository) {
    // A null gateway from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideExploreEverywhereGateway(localizationManager, acgConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
