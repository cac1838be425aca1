/*
 * Supplies a RailsDetailToDBookingViewModelMapper through a no-argument method of
 * RailsTripDetailActivityModule and has no other dependencies to resolve. Each get goes through
 * provideInstance to the proxy method, which calls the module again and throws
 * NullPointerException if it returns null.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsDetailToDBookingViewModelMapper;

public final class RailsTripDetailActivityModule_ProvideRailsDetailToDBookingViewModelMapperFactory implements Factory<RailsDetailToDBookingViewModelMapper> {
  private final RailsTripDetailActivityModule module;

  public RailsTripDetailActivityModule_ProvideRailsDetailToDBookingViewModelMapperFactory(RailsTripDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public RailsDetailToDBookingViewModelMapper get() {
    return provideInstance(module);
  }

  public static RailsDetailToDBookingViewModelMapper provideInstance(RailsTripDetailActivityModule module) {
    return proxyProvideRailsDetailToDBookingViewModelMapper(module);
  }

  public static RailsTripDetailActivityModule_ProvideRailsDetailToDBookingViewModelMapperFactory create(RailsTripDetailActivityModule module) {
    return new RailsTripDetailActivityModule_ProvideRailsDetailToDBookingViewModelMapperFactory(module);
  }

  /**
   * This method is static and public so the module call and its null check can be reused without a
   * factory instance. The module instance itself must not be null, or the call fails.
   */
  public static RailsDetailToDBookingViewModelMapper proxyProvideRailsDetailToDBookingViewModelMapper(RailsTripDetailActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideRailsDetailToDBookingViewModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
