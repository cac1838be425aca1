/*
 * Dagger factory for Watchdog that needs only the module. Every get() goes through
 * proxyProvideWatchdog, which calls provideWatchdog and so returns a new RealWatchdog each time.
 */
package net.brasaro.go.core.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.core.presenter.base.Watchdog;

public final class CoreModule_ProvideWatchdogFactory implements Factory<Watchdog> {
  private CoreModule module;

  public CoreModule_ProvideWatchdogFactory(CoreModule module) {
    this.module = module;
  }

  public static CoreModule_ProvideWatchdogFactory create(CoreModule module) {
    return new CoreModule_ProvideWatchdogFactory(module);
  }

  @Override
  public Watchdog get() {
    return provideInstance(module);
  }

  public static Watchdog provideInstance(CoreModule module) {
    return proxyProvideWatchdog(module);
  }

  public static Watchdog proxyProvideWatchdog(CoreModule instance) {
    // A null watchdog from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideWatchdog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
