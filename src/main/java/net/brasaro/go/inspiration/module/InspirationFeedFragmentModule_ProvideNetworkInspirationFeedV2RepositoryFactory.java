/*
 * Builds the V2 network inspiration-feed repository from an InspirationFeedService, a DTO-to-model
 * mapper and a LocalizationManager, using the module's provideNetworkInspirationFeedV2Repository.
 * get() resolves all three providers in provideInstance and passes the concrete objects to the
 * module method. The module's result must not be null.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.inspirationfeeds.model.mapper.InspirationFeedResultDTOToModelMapper;
import net.brasaro.app.data.inspirationfeeds.repository.network.NetworkGeneralInspirationFeedV2Repository;
import net.brasaro.go.inspiration.service.inspirationfeed.InspirationFeedService;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class InspirationFeedFragmentModule_ProvideNetworkInspirationFeedV2RepositoryFactory implements Factory<NetworkGeneralInspirationFeedV2Repository> {
  private final InspirationFeedFragmentModule module;

  /**
   * The three providers are stored unresolved at construction. They are read only when an instance
   * is requested, so building this factory creates no service or mapper.
   */
  private final Provider<InspirationFeedService> serviceProvider;

  private final Provider<InspirationFeedResultDTOToModelMapper> mapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public InspirationFeedFragmentModule_ProvideNetworkInspirationFeedV2RepositoryFactory(
      InspirationFeedFragmentModule module, Provider<InspirationFeedService> serviceProvider,
      Provider<InspirationFeedResultDTOToModelMapper> mapperProvider, Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Each call resolves the providers again and runs the module method again; nothing is kept
   * between calls.
   */
  @Override
  public NetworkGeneralInspirationFeedV2Repository get() {
    return provideInstance(module, serviceProvider, mapperProvider, localizationManagerProvider);
  }

  /**
   * Resolves the providers from left to right: service, then mapper, then localization manager. If
   * any provider throws, the later ones are not called and the module is never reached.
   */
  public static NetworkGeneralInspirationFeedV2Repository provideInstance(
      InspirationFeedFragmentModule module, Provider<InspirationFeedService> serviceProvider,
      Provider<InspirationFeedResultDTOToModelMapper> mapperProvider, Provider<LocalizationManager> localizationManagerProvider) {
    return proxyProvideNetworkInspirationFeedV2Repository(module, serviceProvider.get(), mapperProvider.get(), localizationManagerProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideNetworkInspirationFeedV2RepositoryFactory create(
      InspirationFeedFragmentModule module, Provider<InspirationFeedService> serviceProvider,
      Provider<InspirationFeedResultDTOToModelMapper> mapperProvider, Provider<LocalizationManager> localizationManagerProvider) {
    return new InspirationFeedFragmentModule_ProvideNetworkInspirationFeedV2RepositoryFactory(module, serviceProvider, mapperProvider, localizationManagerProvider);
  }

  public static NetworkGeneralInspirationFeedV2Repository proxyProvideNetworkInspirationFeedV2Repository(
      InspirationFeedFragmentModule instance, InspirationFeedService service,
      InspirationFeedResultDTOToModelMapper mapper, LocalizationManager localizationManager) {
    // The module result is checked before it is returned, so a null repository fails here with
    // NullPointerException and does not fail later at a use site.
    return Preconditions.checkNotNull(instance.provideNetworkInspirationFeedV2Repository(service, mapper, localizationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
