/*
 * Supplies a RailsDayViewDeeplinkGenerator to Dagger by calling the module's no-argument provide
 * method. get() goes through provideInstance to the proxy method. No instance is kept here, so the
 * module is asked again on every get() call.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.RailsDayViewDeeplinkGenerator;

public final class PlatformModule_ProvideRailsDayViewDeeplinkGeneratorFactory implements Factory<RailsDayViewDeeplinkGenerator> {
  private final PlatformModule module;

  public PlatformModule_ProvideRailsDayViewDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public RailsDayViewDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static RailsDayViewDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideRailsDayViewDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideRailsDayViewDeeplinkGeneratorFactory create(PlatformModule module) {
    return new PlatformModule_ProvideRailsDayViewDeeplinkGeneratorFactory(module);
  }

  public static RailsDayViewDeeplinkGenerator proxyProvideRailsDayViewDeeplinkGenerator(
      PlatformModule instance) {
    // A null returned by the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideRailsDayViewDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
