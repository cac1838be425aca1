/*
 * Supplies a RailsDayViewRailCardRepository by resolving a RailCardService from its provider and
 * passing it to RailsDayviewActivityModule.provideRailsDayViewRailCardRepository. get calls
 * provideInstance, which calls the proxy method, which rejects a null result. The service is
 * resolved again on every get call, because nothing here caches it.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.rails.repository.RailsDayViewRailCardRepository;
import net.brasaro.app.domain.rails.service.RailCardService;

public final class RailsDayviewActivityModule_ProvideRailsDayViewRailCardRepositoryFactory implements Factory<RailsDayViewRailCardRepository> {
  private final RailsDayviewActivityModule module;

  private final Provider<RailCardService> railCardServiceProvider;

  public RailsDayviewActivityModule_ProvideRailsDayViewRailCardRepositoryFactory(
      RailsDayviewActivityModule module, Provider<RailCardService> railCardServiceProvider) {
    this.module = module;
    this.railCardServiceProvider = railCardServiceProvider;
  }

  @Override
  public RailsDayViewRailCardRepository get() {
    return provideInstance(module, railCardServiceProvider);
  }

  /**
   * Calls railCardServiceProvider.get once per call, so how many RailCardService objects exist
   * depends on how that provider is bound.
   */
  public static RailsDayViewRailCardRepository provideInstance(RailsDayviewActivityModule module,
      Provider<RailCardService> railCardServiceProvider) {
    return proxyProvideRailsDayViewRailCardRepository(module, railCardServiceProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailsDayViewRailCardRepositoryFactory create(
      RailsDayviewActivityModule module, Provider<RailCardService> railCardServiceProvider) {
    return new RailsDayviewActivityModule_ProvideRailsDayViewRailCardRepositoryFactory(module, railCardServiceProvider);
  }

  public static RailsDayViewRailCardRepository proxyProvideRailsDayViewRailCardRepository(
      RailsDayviewActivityModule instance, RailCardService railCardService) {
    // A null repository from the module ends the call with a NullPointerException carrying this
    // message instead of being returned.
    return Preconditions.checkNotNull(instance.provideRailsDayViewRailCardRepository(railCardService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
