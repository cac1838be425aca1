/*
 * Supplies a Watchdog to the Dagger graph by calling the module's provideResultWaitingWatchdog,
 * which takes no other dependencies. The call runs through get, provideInstance and a static
 * proxy, and the static forms need no factory instance.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.core.presenter.base.Watchdog;

public final class RailsDBookingResultWaitingModule_ProvideResultWaitingWatchdogFactory implements Factory<Watchdog> {
  private final RailsDBookingResultWaitingModule module;

  public RailsDBookingResultWaitingModule_ProvideResultWaitingWatchdogFactory(
      RailsDBookingResultWaitingModule module) {
    this.module = module;
  }

  @Override
  public Watchdog get() {
    return provideInstance(module);
  }

  public static Watchdog provideInstance(RailsDBookingResultWaitingModule module) {
    return proxyProvideResultWaitingWatchdog(module);
  }

  public static RailsDBookingResultWaitingModule_ProvideResultWaitingWatchdogFactory create(
      RailsDBookingResultWaitingModule module) {
    return new RailsDBookingResultWaitingModule_ProvideResultWaitingWatchdogFactory(module);
  }

  public static Watchdog proxyProvideResultWaitingWatchdog(RailsDBookingResultWaitingModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideResultWaitingWatchdog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
