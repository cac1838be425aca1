/*
 * Supplies RailsOrderDetailMapper by calling the module's provideRailsOrderDetailMapper, which
 * takes no inputs, and rejecting null. Each get() returns a new mapper because the module method
 * builds one per call.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dbooking.mapper.RailsOrderDetailMapper;

public final class RailsDBookingResultWaitingModule_ProvideRailsOrderDetailMapperFactory implements Factory<RailsOrderDetailMapper> {
  private final RailsDBookingResultWaitingModule module;

  public RailsDBookingResultWaitingModule_ProvideRailsOrderDetailMapperFactory(RailsDBookingResultWaitingModule module) {
    this.module = module;
  }

  @Override
  public RailsOrderDetailMapper get() {
    // Has no Providers to resolve, so this reduces to one module call.
    return provideInstance(module);
  }

  public static RailsOrderDetailMapper provideInstance(RailsDBookingResultWaitingModule module) {
    return proxyProvideRailsOrderDetailMapper(module);
  }

  public static RailsDBookingResultWaitingModule_ProvideRailsOrderDetailMapperFactory create(RailsDBookingResultWaitingModule module) {
    return new RailsDBookingResultWaitingModule_ProvideRailsOrderDetailMapperFactory(module);
  }

  public static RailsOrderDetailMapper proxyProvideRailsOrderDetailMapper(RailsDBookingResultWaitingModule instance) {
    // Throws a NullPointerException with this message only if the module returns null; the shown
    // method always returns a new mapper.
    return Preconditions.checkNotNull(instance.provideRailsOrderDetailMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
