/*
 * Exposes PlatformModule's CarHireHomeDeeplinkGenerator to Dagger's graph. Control runs from get
 * to provideInstance to the proxy and then to the module's own method. The steps add nothing but a
 * null check at the end, so behaviour and any sharing of the generator come from the module.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.generator.CarHireHomeDeeplinkGenerator;

/**
 * Supplies CarHireHomeDeeplinkGenerator from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideCarHireHomeDeeplinkGeneratorFactory implements Factory<CarHireHomeDeeplinkGenerator> {
  private final PlatformModule module;

  public PlatformModule_ProvideCarHireHomeDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public CarHireHomeDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static CarHireHomeDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideCarHireHomeDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideCarHireHomeDeeplinkGeneratorFactory create(PlatformModule module) {
    return new PlatformModule_ProvideCarHireHomeDeeplinkGeneratorFactory(module);
  }

  public static CarHireHomeDeeplinkGenerator proxyProvideCarHireHomeDeeplinkGenerator(PlatformModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarHireHomeDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
