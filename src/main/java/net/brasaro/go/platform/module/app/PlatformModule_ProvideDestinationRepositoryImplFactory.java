/*
 * Builds a DestinationRepositoryImpl from a DestinationService, a DestinationMapper and a
 * SchedulerProvider. The constructor only stores the module and the three Providers. Each get
 * resolves all three in that order and passes them to the module's
 * provideDestinationRepositoryImpl. The DestinationRepository factory in this package consumes
 * this type through a Provider.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.destination.mapper.DestinationMapper;
import net.brasaro.app.data.destination.service.DestinationService;
import net.brasaro.app.domain.destination.repository.DestinationRepositoryImpl;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideDestinationRepositoryImplFactory implements Factory<DestinationRepositoryImpl> {
  private final PlatformModule module;

  /**
   * The service handed to the module; it is resolved only when get runs.
   */
  private final Provider<DestinationService> destinationServiceProvider;

  private final Provider<DestinationMapper> destinationMapperProvider;

  /**
   * Supplies the schedulers that are passed to the module together with the service and the
   * mapper.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public PlatformModule_ProvideDestinationRepositoryImplFactory(PlatformModule module,
      Provider<DestinationService> destinationServiceProvider,
      Provider<DestinationMapper> destinationMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.destinationServiceProvider = destinationServiceProvider;
    this.destinationMapperProvider = destinationMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DestinationRepositoryImpl get() {
    return provideInstance(module, destinationServiceProvider, destinationMapperProvider, schedulerProvider);
  }

  public static DestinationRepositoryImpl provideInstance(PlatformModule module,
      Provider<DestinationService> destinationServiceProvider,
      Provider<DestinationMapper> destinationMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Left-to-right evaluation resolves the service, then the mapper, then the schedulers; a
    // failure in any of them aborts before the module is called.
    return proxyProvideDestinationRepositoryImpl(module, destinationServiceProvider.get(), destinationMapperProvider.get(), schedulerProvider.get());
  }

  public static PlatformModule_ProvideDestinationRepositoryImplFactory create(PlatformModule module,
      Provider<DestinationService> destinationServiceProvider,
      Provider<DestinationMapper> destinationMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PlatformModule_ProvideDestinationRepositoryImplFactory(module, destinationServiceProvider, destinationMapperProvider, schedulerProvider);
  }

  public static DestinationRepositoryImpl proxyProvideDestinationRepositoryImpl(
      PlatformModule instance, DestinationService destinationService,
      DestinationMapper destinationMapper, SchedulerProvider schedulerProvider) {
    // A null impl fails here with this message instead of reaching the repository binding that
    // takes it.
    return Preconditions.checkNotNull(instance.provideDestinationRepositoryImpl(destinationService, destinationMapper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
