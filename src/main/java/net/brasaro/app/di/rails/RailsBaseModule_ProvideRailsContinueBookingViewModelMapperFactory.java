/*
 * Supplies a RailsContinueBookingViewModelMapper from the module's no-argument
 * provideRailsContinueBookingViewModelMapper method. The factory has no dependencies of its own:
 * get(), provideInstance and the proxy form one chain that ends at the module.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsContinueBookingViewModelMapper;

public final class RailsBaseModule_ProvideRailsContinueBookingViewModelMapperFactory implements Factory<RailsContinueBookingViewModelMapper> {
  private final RailsBaseModule module;

  public RailsBaseModule_ProvideRailsContinueBookingViewModelMapperFactory(RailsBaseModule module) {
    this.module = module;
  }

  @Override
  public RailsContinueBookingViewModelMapper get() {
    return provideInstance(module);
  }

  public static RailsContinueBookingViewModelMapper provideInstance(RailsBaseModule module) {
    return proxyProvideRailsContinueBookingViewModelMapper(module);
  }

  public static RailsBaseModule_ProvideRailsContinueBookingViewModelMapperFactory create(
      RailsBaseModule module) {
    return new RailsBaseModule_ProvideRailsContinueBookingViewModelMapperFactory(module);
  }

  public static RailsContinueBookingViewModelMapper proxyProvideRailsContinueBookingViewModelMapper(
      RailsBaseModule instance) {
    // Rejects a null mapper with a NullPointerException carrying this message. The detail view
    // models mapper factory takes this type through a provider, so it never gets null from this
    // route.
    return Preconditions.checkNotNull(instance.provideRailsContinueBookingViewModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
