/*
 * Supplies a MyTravelTimelineDeeplinkGenerator from the no-argument module method
 * provideMyTravelDeeplinkGenerator. The factory keeps only the module. get() goes through
 * provideInstance to the static proxy, which calls the module each time and throws a
 * NullPointerException on a null result.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator;

/**
 * The value produced is typed MyTravelTimelineDeeplinkGenerator, while the module method that
 * builds it is named provideMyTravelDeeplinkGenerator.
 */
public final class PlatformModule_ProvideMyTravelDeeplinkGeneratorFactory implements Factory<MyTravelTimelineDeeplinkGenerator> {
  private final PlatformModule module;

  public PlatformModule_ProvideMyTravelDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public MyTravelTimelineDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static MyTravelTimelineDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideMyTravelDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideMyTravelDeeplinkGeneratorFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideMyTravelDeeplinkGeneratorFactory(module);
  }

  public static MyTravelTimelineDeeplinkGenerator proxyProvideMyTravelDeeplinkGenerator(
      PlatformModule instance) {
    return Preconditions.checkNotNull(instance.provideMyTravelDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
