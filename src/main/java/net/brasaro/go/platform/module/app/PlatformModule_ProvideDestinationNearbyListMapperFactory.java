/*
 * Supplies a DestinationNearbyListMapper by delegating to the module's
 * provideDestinationNearbyListMapper. get passes through provideInstance to the proxy method, so
 * each get yields whatever the module returns on that call; this class holds only the module
 * reference.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.destination.mapper.DestinationNearbyListMapper;

public final class PlatformModule_ProvideDestinationNearbyListMapperFactory implements Factory<DestinationNearbyListMapper> {
  private final PlatformModule module;

  public PlatformModule_ProvideDestinationNearbyListMapperFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public DestinationNearbyListMapper get() {
    return provideInstance(module);
  }

  public static DestinationNearbyListMapper provideInstance(PlatformModule module) {
    return proxyProvideDestinationNearbyListMapper(module);
  }

  /**
   * Static entry point the graph can use to build this factory; it does the same as calling the
   * constructor.
   */
  public static PlatformModule_ProvideDestinationNearbyListMapperFactory create(
      PlatformModule module) {
    return new PlatformModule_ProvideDestinationNearbyListMapperFactory(module);
  }

  public static DestinationNearbyListMapper proxyProvideDestinationNearbyListMapper(
      PlatformModule instance) {
    // Rejects a null mapper from the module with this message.
    return Preconditions.checkNotNull(instance.provideDestinationNearbyListMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
