/*
 * Supplies the RailsCreateOrderMapper from the module's provideRailsCreateOrderMapper method,
 * needing no other dependency. ProvideRailsCreateOrderServiceFactory consumes it as its
 * mapperProvider.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dbooking.mapper.RailsCreateOrderMapper;

public final class RailsDBookingModule_ProvideRailsCreateOrderMapperFactory implements Factory<RailsCreateOrderMapper> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideRailsCreateOrderMapperFactory(RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public RailsCreateOrderMapper get() {
    return provideInstance(module);
  }

  public static RailsCreateOrderMapper provideInstance(RailsDBookingModule module) {
    return proxyProvideRailsCreateOrderMapper(module);
  }

  /**
   * Neither create nor the constructor checks the module for null. A null module fails only when
   * get() calls the module method.
   */
  public static RailsDBookingModule_ProvideRailsCreateOrderMapperFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideRailsCreateOrderMapperFactory(module);
  }

  public static RailsCreateOrderMapper proxyProvideRailsCreateOrderMapper(RailsDBookingModule instance) {
    // A null mapper from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRailsCreateOrderMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
