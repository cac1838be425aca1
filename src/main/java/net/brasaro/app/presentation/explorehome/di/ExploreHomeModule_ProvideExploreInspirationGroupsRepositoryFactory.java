/*
 * Builds the NetworkExploreInspirationGroupsRepository by calling
 * ExploreHomeModule.provideExploreInspirationGroupsRepository with three inputs: an
 * ExploreInspirationGroupsService Provider, a DTO-to-section Mapper and a LocalizationManager.
 * Unlike the other two, the service is passed on as its Provider rather than resolved, so the
 * module decides when, or whether, the service is obtained. get() runs provideInstance, which
 * resolves the mapper and the localization manager, and then the proxy method null-checks the
 * repository.
 */
package net.brasaro.app.presentation.explorehome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.NetworkExploreInspirationGroupsRepository;
import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.service.ExploreInspirationGroupsService;
import net.brasaro.app.domain.common.model.Mapper;
import net.brasaro.app.entity.explore.ExploreInspirationGroupDTO;
import net.brasaro.app.entity.explore.ExploreSection;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ExploreHomeModule_ProvideExploreInspirationGroupsRepositoryFactory
    implements Factory<NetworkExploreInspirationGroupsRepository> {
  private final ExploreHomeModule module;

  /**
   * This stays a Provider all the way into the module method. This factory never calls get() on
   * it.
   */
  private final Provider<ExploreInspirationGroupsService> serviceProvider;

  /**
   * Maps ExploreInspirationGroupDTO to ExploreSection, and is resolved on every get() of this
   * factory.
   */
  private final Provider<Mapper<ExploreInspirationGroupDTO, ExploreSection>> mapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public ExploreHomeModule_ProvideExploreInspirationGroupsRepositoryFactory(
      ExploreHomeModule module,
      Provider<ExploreInspirationGroupsService> serviceProvider,
      Provider<Mapper<ExploreInspirationGroupDTO, ExploreSection>> mapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public NetworkExploreInspirationGroupsRepository get() {
    return provideInstance(module, serviceProvider, mapperProvider, localizationManagerProvider);
  }

  public static NetworkExploreInspirationGroupsRepository provideInstance(ExploreHomeModule module,
      Provider<ExploreInspirationGroupsService> serviceProvider,
      Provider<Mapper<ExploreInspirationGroupDTO, ExploreSection>> mapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Only mapperProvider and localizationManagerProvider are resolved here, with the mapper
    // first. serviceProvider is handed over unresolved.
    return proxyProvideExploreInspirationGroupsRepository(module, serviceProvider,
        mapperProvider.get(), localizationManagerProvider.get());
  }

  public static ExploreHomeModule_ProvideExploreInspirationGroupsRepositoryFactory create(
      ExploreHomeModule module,
      Provider<ExploreInspirationGroupsService> serviceProvider,
      Provider<Mapper<ExploreInspirationGroupDTO, ExploreSection>> mapperProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ExploreHomeModule_ProvideExploreInspirationGroupsRepositoryFactory(module,
        serviceProvider, mapperProvider, localizationManagerProvider);
  }

  /**
   * The parameter list mixes a Provider with resolved values to match the module method. Callers
   * must therefore pass the service Provider rather than a service instance.
   */
  public static NetworkExploreInspirationGroupsRepository proxyProvideExploreInspirationGroupsRepository(
      ExploreHomeModule instance,
      Provider<ExploreInspirationGroupsService> serviceProvider,
      Mapper<ExploreInspirationGroupDTO, ExploreSection> mapper,
      LocalizationManager localizationManager) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions
        .checkNotNull(instance
                .provideExploreInspirationGroupsRepository(serviceProvider, mapper,
                    localizationManager),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
