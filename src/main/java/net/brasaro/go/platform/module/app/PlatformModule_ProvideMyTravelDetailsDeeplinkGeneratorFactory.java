/*
 * Supplies a MyTravelDetailsDeeplinkGenerator by calling
 * PlatformModule.provideMyTravelDetailsDeeplinkGenerator, which takes no arguments, so the module
 * is the only state held. Each get() calls the module again rather than returning a stored
 * instance. A null return ends in a NullPointerException with the message in the proxy method.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator;

public final class PlatformModule_ProvideMyTravelDetailsDeeplinkGeneratorFactory implements Factory<MyTravelDetailsDeeplinkGenerator> {
  private final PlatformModule module;

  public PlatformModule_ProvideMyTravelDetailsDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public MyTravelDetailsDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static MyTravelDetailsDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideMyTravelDetailsDeeplinkGenerator(module);
  }

  /**
   * create() and the public constructor do the same thing; neither touches the module until get()
   * is called.
   */
  public static PlatformModule_ProvideMyTravelDetailsDeeplinkGeneratorFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideMyTravelDetailsDeeplinkGeneratorFactory(module);
  }

  public static MyTravelDetailsDeeplinkGenerator proxyProvideMyTravelDetailsDeeplinkGenerator(
      PlatformModule instance) {
    return Preconditions.checkNotNull(instance.provideMyTravelDetailsDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
