/*
 * Supplies a RailsDBookingAnalyticsManager by calling the held RailsDBookingModule's
 * provideRailsDBookingAnalyticsManager with no other inputs. get(), provideInstance() and the
 * proxy method form one chain, and the module is asked again on every get().
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.util.RailsDBookingAnalyticsManager;

public final class RailsDBookingModule_ProvideRailsDBookingAnalyticsManagerFactory implements Factory<RailsDBookingAnalyticsManager> {
  private final RailsDBookingModule module;

  public RailsDBookingModule_ProvideRailsDBookingAnalyticsManagerFactory(RailsDBookingModule module) {
    this.module = module;
  }

  @Override
  public RailsDBookingAnalyticsManager get() {
    return provideInstance(module);
  }

  public static RailsDBookingAnalyticsManager provideInstance(RailsDBookingModule module) {
    return proxyProvideRailsDBookingAnalyticsManager(module);
  }

  public static RailsDBookingModule_ProvideRailsDBookingAnalyticsManagerFactory create(
      RailsDBookingModule module) {
    return new RailsDBookingModule_ProvideRailsDBookingAnalyticsManagerFactory(module);
  }

  public static RailsDBookingAnalyticsManager proxyProvideRailsDBookingAnalyticsManager(
      RailsDBookingModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // result reaching the caller.
    return Preconditions.checkNotNull(instance.provideRailsDBookingAnalyticsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
