/*
 * Dagger factory for the PlaceModelConverter binding of PlatformModule. get() goes through
 * provideInstance to proxyProvidePlaceModelConverter, which calls the module method and rejects
 * null.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.converter.PlaceModelConverter;

/**
 * Supplies PlaceModelConverter from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvidePlaceModelConverterFactory implements Factory<PlaceModelConverter> {
  /**
   * The factory holds no converter itself, so the module method is invoked once per get().
   */
  private final PlatformModule module;

  public PlatformModule_ProvidePlaceModelConverterFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public PlaceModelConverter get() {
    return provideInstance(module);
  }

  public static PlaceModelConverter provideInstance(PlatformModule module) {
    return proxyProvidePlaceModelConverter(module);
  }

  public static PlatformModule_ProvidePlaceModelConverterFactory create(PlatformModule module) {
    return new PlatformModule_ProvidePlaceModelConverterFactory(module);
  }

  public static PlaceModelConverter proxyProvidePlaceModelConverter(PlatformModule instance) {
    // Throws NullPointerException with the message shown when the module's method returns null.
    return Preconditions.checkNotNull(
        instance.providePlaceModelConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
