/*
 * Supplies a RailsDayViewAutoSuggestRepository by resolving a RailsDayViewAutoSuggestService and
 * passing it to RailsDayviewActivityModule.provideRailsDayviewAutoSuggestRepository. Calls go from
 * get to provideInstance and then to the proxy method, which rejects a null result. The factory
 * keeps only the module and the provider, so every get call resolves the service again.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsDayViewAutoSuggestRepository;
import net.brasaro.app.domain.rails.service.RailsDayViewAutoSuggestService;

public final class RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestRepositoryFactory implements Factory<RailsDayViewAutoSuggestRepository> {
  private final RailsDayviewActivityModule module;

  /**
   * Provider called once per built repository; it is not called while the factory is being
   * constructed.
   */
  private final Provider<RailsDayViewAutoSuggestService> serviceProvider;

  public RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestRepositoryFactory(
      RailsDayviewActivityModule module,
      Provider<RailsDayViewAutoSuggestService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RailsDayViewAutoSuggestRepository get() {
    return provideInstance(module, serviceProvider);
  }

  public static RailsDayViewAutoSuggestRepository provideInstance(
      RailsDayviewActivityModule module,
      Provider<RailsDayViewAutoSuggestService> serviceProvider) {
    // Resolves the service first, so an exception from serviceProvider.get stops the call before
    // the module is asked for anything.
    return proxyProvideRailsDayviewAutoSuggestRepository(module, serviceProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestRepositoryFactory create(
      RailsDayviewActivityModule module,
      Provider<RailsDayViewAutoSuggestService> serviceProvider) {
    return new RailsDayviewActivityModule_ProvideRailsDayviewAutoSuggestRepositoryFactory(module, serviceProvider);
  }

  public static RailsDayViewAutoSuggestRepository proxyProvideRailsDayviewAutoSuggestRepository(
      RailsDayviewActivityModule instance, RailsDayViewAutoSuggestService service) {
    // Preconditions.checkNotNull turns a null repository from the module into a
    // NullPointerException with this message; the service argument itself is not checked.
    return Preconditions.checkNotNull(instance.provideRailsDayviewAutoSuggestRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
