/*
 * Supplies a DestinationMapper to the dependency graph by calling the module's
 * provideDestinationMapper. get, provideInstance and proxyProvideDestinationMapper form one chain,
 * so every call to get asks the module again and this class keeps no instance of its own.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.data.destination.mapper.DestinationMapper;

public final class PlatformModule_ProvideDestinationMapperFactory implements Factory<DestinationMapper> {
  /**
   * The module whose provide method builds the mapper; it is set once in the constructor.
   */
  private final PlatformModule module;

  public PlatformModule_ProvideDestinationMapperFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public DestinationMapper get() {
    return provideInstance(module);
  }

  public static DestinationMapper provideInstance(PlatformModule module) {
    return proxyProvideDestinationMapper(module);
  }

  public static PlatformModule_ProvideDestinationMapperFactory create(PlatformModule module) {
    return new PlatformModule_ProvideDestinationMapperFactory(module);
  }

  public static DestinationMapper proxyProvideDestinationMapper(PlatformModule instance) {
    // A null result from the module fails here with this message rather than reaching callers.
    return Preconditions.checkNotNull(instance.provideDestinationMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
