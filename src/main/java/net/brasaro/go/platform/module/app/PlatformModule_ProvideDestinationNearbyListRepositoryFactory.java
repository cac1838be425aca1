/*
 * Builds a DestinationNearbyListRepository from a nearby-list service, its mapper and a
 * SchedulerProvider. The three Providers are held unresolved, and only when get runs does
 * provideInstance pull one instance from each and hand them to the module's
 * provideDestinationNearbyListRepository. Because resolution happens on every call, each get may
 * receive new service, mapper and scheduler instances, depending on how those Providers are bound.
 * The result is null-checked before it is returned.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.destination.mapper.DestinationNearbyListMapper;
import net.brasaro.app.data.destination.service.DestinationNearbyListService;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideDestinationNearbyListRepositoryFactory implements Factory<DestinationNearbyListRepository> {
  private final PlatformModule module;

  /**
   * Source of the service passed to the module; it is resolved only inside provideInstance, not at
   * construction.
   */
  private final Provider<DestinationNearbyListService> destinationNearbyListServiceProvider;

  private final Provider<DestinationNearbyListMapper> destinationNearbyListMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the module and the Providers without calling any of them, so building this factory
   * creates none of the dependencies.
   */
  public PlatformModule_ProvideDestinationNearbyListRepositoryFactory(PlatformModule module,
      Provider<DestinationNearbyListService> destinationNearbyListServiceProvider,
      Provider<DestinationNearbyListMapper> destinationNearbyListMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.destinationNearbyListServiceProvider = destinationNearbyListServiceProvider;
    this.destinationNearbyListMapperProvider = destinationNearbyListMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DestinationNearbyListRepository get() {
    return provideInstance(module, destinationNearbyListServiceProvider, destinationNearbyListMapperProvider, schedulerProvider);
  }

  public static DestinationNearbyListRepository provideInstance(PlatformModule module,
      Provider<DestinationNearbyListService> destinationNearbyListServiceProvider,
      Provider<DestinationNearbyListMapper> destinationNearbyListMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Arguments are evaluated left to right, so the service is resolved before the mapper and the
    // scheduler provider; an exception from any of them stops the call before the module method
    // runs.
    return proxyProvideDestinationNearbyListRepository(module, destinationNearbyListServiceProvider.get(), destinationNearbyListMapperProvider.get(), schedulerProvider.get());
  }

  public static PlatformModule_ProvideDestinationNearbyListRepositoryFactory create(
      PlatformModule module,
      Provider<DestinationNearbyListService> destinationNearbyListServiceProvider,
      Provider<DestinationNearbyListMapper> destinationNearbyListMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PlatformModule_ProvideDestinationNearbyListRepositoryFactory(module, destinationNearbyListServiceProvider, destinationNearbyListMapperProvider, schedulerProvider);
  }

  public static DestinationNearbyListRepository proxyProvideDestinationNearbyListRepository(
      PlatformModule instance, DestinationNearbyListService destinationNearbyListService,
      DestinationNearbyListMapper destinationNearbyListMapper,
      SchedulerProvider schedulerProvider) {
    // A null repository from the module fails here with this message.
    return Preconditions.checkNotNull(instance.provideDestinationNearbyListRepository(destinationNearbyListService, destinationNearbyListMapper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
