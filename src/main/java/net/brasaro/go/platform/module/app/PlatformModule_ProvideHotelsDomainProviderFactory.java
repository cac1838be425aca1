/*
 * Dagger factory for the HotelsDomainProvider binding of PlatformModule. get() delegates through
 * provideInstance to proxyProvideHotelsDomainProvider, which asks the module and refuses a null
 * answer.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.hotels.common.provider.HotelsDomainProvider;

/**
 * Supplies HotelsDomainProvider from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideHotelsDomainProviderFactory implements Factory<HotelsDomainProvider> {
  /**
   * There is no caching here, so every get() calls the module's provider method again.
   */
  private final PlatformModule module;

  public PlatformModule_ProvideHotelsDomainProviderFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public HotelsDomainProvider get() {
    return provideInstance(module);
  }

  public static HotelsDomainProvider provideInstance(PlatformModule module) {
    return proxyProvideHotelsDomainProvider(module);
  }

  public static PlatformModule_ProvideHotelsDomainProviderFactory create(PlatformModule module) {
    return new PlatformModule_ProvideHotelsDomainProviderFactory(module);
  }

  public static HotelsDomainProvider proxyProvideHotelsDomainProvider(PlatformModule instance) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideHotelsDomainProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
