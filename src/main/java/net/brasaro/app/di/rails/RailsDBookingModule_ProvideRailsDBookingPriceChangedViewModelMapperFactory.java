/*
 * Supplies a RailsDBookingPriceChangedViewModelMapper by calling the held module's
 * provideRailsDBookingPriceChangedViewModelMapper. This is the same mapper type that the activity
 * presenter factory takes through a Provider. The factory takes no Providers, so get() only
 * forwards through provideInstance() to the proxy method.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDBookingPriceChangedViewModelMapper;

public final class RailsDBookingModule_ProvideRailsDBookingPriceChangedViewModelMapperFactory implements Factory<RailsDBookingPriceChangedViewModelMapper> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideRailsDBookingPriceChangedViewModelMapperFactory(
      RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public RailsDBookingPriceChangedViewModelMapper get() {
    return provideInstance(module);
  }

  public static RailsDBookingPriceChangedViewModelMapper provideInstance(RailsDBookingModule module) {
    return proxyProvideRailsDBookingPriceChangedViewModelMapper(module);
  }

  public static RailsDBookingModule_ProvideRailsDBookingPriceChangedViewModelMapperFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideRailsDBookingPriceChangedViewModelMapperFactory(module);
  }

  public static RailsDBookingPriceChangedViewModelMapper proxyProvideRailsDBookingPriceChangedViewModelMapper(
      RailsDBookingModule instance) {
    // Rejects a null mapper with a NullPointerException, so a module that returns null fails at
    // this call rather than handing null onward.
    return Preconditions.checkNotNull(instance.provideRailsDBookingPriceChangedViewModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
