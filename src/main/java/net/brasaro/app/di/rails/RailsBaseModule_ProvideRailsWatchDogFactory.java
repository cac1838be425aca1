/*
 * Supplies the RailsWatchdogHelper from RailsBaseModule.provideRailsWatchDog(), reached through
 * get(), provideInstance and the static proxy. The module passed to the constructor or to create()
 * must be non-null, or the first get() throws.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;

public final class RailsBaseModule_ProvideRailsWatchDogFactory implements Factory<RailsWatchdogHelper> {
  private final RailsBaseModule module;

  public RailsBaseModule_ProvideRailsWatchDogFactory(RailsBaseModule module) {
    this.module = module;
  }

  @Override
  public RailsWatchdogHelper get() {
    return provideInstance(module);
  }

  public static RailsWatchdogHelper provideInstance(RailsBaseModule module) {
    return proxyProvideRailsWatchDog(module);
  }

  public static RailsBaseModule_ProvideRailsWatchDogFactory create(RailsBaseModule module) {
    return new RailsBaseModule_ProvideRailsWatchDogFactory(module);
  }

  public static RailsWatchdogHelper proxyProvideRailsWatchDog(RailsBaseModule instance) {
    // Rejects a null helper from the module with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideRailsWatchDog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
