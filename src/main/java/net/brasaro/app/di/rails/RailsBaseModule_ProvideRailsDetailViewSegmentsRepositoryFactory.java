/*
 * Supplies a RailsDetailViewSegmentsRepository by passing a RailsDetailViewService from its
 * provider to the module's provideRailsDetailViewSegmentsRepository method. The service type
 * matches what the detail view service factory produces, whose inputs in turn match the base
 * service factory built from Retrofit. The component still picks the actual bindings.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepository;
import net.brasaro.app.domain.rails.service.RailsDetailViewService;

public final class RailsBaseModule_ProvideRailsDetailViewSegmentsRepositoryFactory implements Factory<RailsDetailViewSegmentsRepository> {
  private final RailsBaseModule module;

  private final Provider<RailsDetailViewService> serviceProvider;

  public RailsBaseModule_ProvideRailsDetailViewSegmentsRepositoryFactory(RailsBaseModule module,
      Provider<RailsDetailViewService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RailsDetailViewSegmentsRepository get() {
    return provideInstance(module, serviceProvider);
  }

  public static RailsDetailViewSegmentsRepository provideInstance(RailsBaseModule module,
      Provider<RailsDetailViewService> serviceProvider) {
    // The service is resolved on each call, so the repository receives whatever instance its
    // provider returns at that moment.
    return proxyProvideRailsDetailViewSegmentsRepository(module, serviceProvider.get());
  }

  public static RailsBaseModule_ProvideRailsDetailViewSegmentsRepositoryFactory create(
      RailsBaseModule module, Provider<RailsDetailViewService> serviceProvider) {
    return new RailsBaseModule_ProvideRailsDetailViewSegmentsRepositoryFactory(module, serviceProvider);
  }

  public static RailsDetailViewSegmentsRepository proxyProvideRailsDetailViewSegmentsRepository(
      RailsBaseModule instance, RailsDetailViewService service) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRailsDetailViewSegmentsRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
