/*
 * Hands out the CarHireDayViewDeeplinkGenerator returned by
 * PlatformModule.provideCarHireDayViewDeeplinkGenerator(), which takes no arguments, so the
 * factory needs only the module. Each get() calls that method anew through provideInstance and the
 * static proxy. The proxy turns a null result into a NullPointerException.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.CarHireDayViewDeeplinkGenerator;

public final class PlatformModule_ProvideCarHireDayViewDeeplinkGeneratorFactory implements Factory<CarHireDayViewDeeplinkGenerator> {
  private final PlatformModule module;

  public PlatformModule_ProvideCarHireDayViewDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public CarHireDayViewDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static CarHireDayViewDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideCarHireDayViewDeeplinkGenerator(module);
  }

  /**
   * Static shortcut that simply wraps the constructor, storing the module without checking it.
   */
  public static PlatformModule_ProvideCarHireDayViewDeeplinkGeneratorFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideCarHireDayViewDeeplinkGeneratorFactory(module);
  }

  public static CarHireDayViewDeeplinkGenerator proxyProvideCarHireDayViewDeeplinkGenerator(
      PlatformModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarHireDayViewDeeplinkGenerator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
