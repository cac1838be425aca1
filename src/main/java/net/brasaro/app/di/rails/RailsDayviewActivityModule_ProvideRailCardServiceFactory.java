/*
 * Supplies a RailCardService by calling RailsDayviewActivityModule.provideRailCardService. The
 * factory holds the module and three providers. Each get() call asks those providers for a base
 * service, a card mapper and a scheduler provider, passes them to the module, and rejects a null
 * result. The static create, provideInstance and proxy methods let a caller build the factory,
 * resolve from providers, or call the module with ready values.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dayview.list.mapper.RailCardMapperImpl;
import net.brasaro.app.data.rails.dayview.list.service.RailsRailCardBaseService;
import net.brasaro.app.domain.rails.service.RailCardService;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class RailsDayviewActivityModule_ProvideRailCardServiceFactory implements Factory<RailCardService> {
  private final RailsDayviewActivityModule module;

  private final Provider<RailsRailCardBaseService> railsRailCardBaseServiceProvider;

  private final Provider<RailCardMapperImpl> railCardMapperProvider;

  /**
   * Providers are kept instead of their values, so each resolution pulls from them again rather
   * than reusing one captured instance.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public RailsDayviewActivityModule_ProvideRailCardServiceFactory(RailsDayviewActivityModule module,
      Provider<RailsRailCardBaseService> railsRailCardBaseServiceProvider,
      Provider<RailCardMapperImpl> railCardMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The constructor stores the references without checking them, so a null provider only fails
    // when get() first uses it.
    this.module = module;
    this.railsRailCardBaseServiceProvider = railsRailCardBaseServiceProvider;
    this.railCardMapperProvider = railCardMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RailCardService get() {
    return provideInstance(module, railsRailCardBaseServiceProvider, railCardMapperProvider, schedulerProvider);
  }

  public static RailCardService provideInstance(RailsDayviewActivityModule module,
      Provider<RailsRailCardBaseService> railsRailCardBaseServiceProvider,
      Provider<RailCardMapperImpl> railCardMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Arguments are evaluated left to right, so the base service, mapper and scheduler provider
    // are fetched in that order. A provider that throws stops the module method from running.
    return proxyProvideRailCardService(module, railsRailCardBaseServiceProvider.get(), railCardMapperProvider.get(), schedulerProvider.get());
  }

  public static RailsDayviewActivityModule_ProvideRailCardServiceFactory create(
      RailsDayviewActivityModule module,
      Provider<RailsRailCardBaseService> railsRailCardBaseServiceProvider,
      Provider<RailCardMapperImpl> railCardMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RailsDayviewActivityModule_ProvideRailCardServiceFactory(module, railsRailCardBaseServiceProvider, railCardMapperProvider, schedulerProvider);
  }

  public static RailCardService proxyProvideRailCardService(RailsDayviewActivityModule instance,
      RailsRailCardBaseService railsRailCardBaseService, RailCardMapperImpl railCardMapper,
      SchedulerProvider schedulerProvider) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so null is never handed on as a RailCardService.
    return Preconditions.checkNotNull(instance.provideRailCardService(railsRailCardBaseService, railCardMapper, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
