/*
 * Supplies the RailsOrderPaymentMapper to a Dagger graph by delegating to the module's
 * provideRailsOrderPaymentMapper. The call runs from get, through provideInstance, to the static
 * proxy, and ends in that module method. The static forms let a component obtain the mapper
 * without holding a factory instance.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dbooking.mapper.RailsOrderPaymentMapper;

public final class RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentMapperFactory implements Factory<RailsOrderPaymentMapper> {
  private final RailsDBookingResultWaitingModule module;

  public RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentMapperFactory(
      RailsDBookingResultWaitingModule module) {
    this.module = module;
  }

  @Override
  public RailsOrderPaymentMapper get() {
    return provideInstance(module);
  }

  public static RailsOrderPaymentMapper provideInstance(RailsDBookingResultWaitingModule module) {
    return proxyProvideRailsOrderPaymentMapper(module);
  }

  public static RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentMapperFactory create(
      RailsDBookingResultWaitingModule module) {
    return new RailsDBookingResultWaitingModule_ProvideRailsOrderPaymentMapperFactory(module);
  }

  public static RailsOrderPaymentMapper proxyProvideRailsOrderPaymentMapper(RailsDBookingResultWaitingModule instance) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of handing null to the graph.
    return Preconditions.checkNotNull(instance.provideRailsOrderPaymentMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
