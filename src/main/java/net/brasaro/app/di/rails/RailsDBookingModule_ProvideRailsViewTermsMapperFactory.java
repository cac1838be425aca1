/*
 * Supplies a RailsViewTermsMapper by calling the held module's provideRailsViewTermsMapper with no
 * inputs. get(), provideInstance() and the proxy method pass the module along unchanged, and the
 * module is called once per get().
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.rails.dbooking.mapper.RailsViewTermsMapper;

public final class RailsDBookingModule_ProvideRailsViewTermsMapperFactory implements Factory<RailsViewTermsMapper> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideRailsViewTermsMapperFactory(RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public RailsViewTermsMapper get() {
    return provideInstance(module);
  }

  public static RailsViewTermsMapper provideInstance(RailsDBookingModule module) {
    return proxyProvideRailsViewTermsMapper(module);
  }

  public static RailsDBookingModule_ProvideRailsViewTermsMapperFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideRailsViewTermsMapperFactory(module);
  }

  public static RailsViewTermsMapper proxyProvideRailsViewTermsMapper(RailsDBookingModule instance) {
    // Preconditions.checkNotNull turns a null mapper into a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideRailsViewTermsMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
