/*
 * Dagger factory for the FlightsConfigDeeplinkGenerator binding of PlatformModule. get() and
 * provideInstance both end in proxyProvideFlightsConfigDeeplinkGenerator, which calls the module's
 * provider method and rejects a null result.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsConfigDeeplinkGenerator;

/**
 * Supplies FlightsConfigDeeplinkGenerator from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideFlightsConfigDeeplinkGeneratorFactory implements Factory<FlightsConfigDeeplinkGenerator> {
  /**
   * Nothing is cached here, so the module's provider method is called again on every get().
   */
  private final PlatformModule module;

  public PlatformModule_ProvideFlightsConfigDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public FlightsConfigDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static FlightsConfigDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideFlightsConfigDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideFlightsConfigDeeplinkGeneratorFactory create(PlatformModule module) {
    return new PlatformModule_ProvideFlightsConfigDeeplinkGeneratorFactory(module);
  }

  public static FlightsConfigDeeplinkGenerator proxyProvideFlightsConfigDeeplinkGenerator(PlatformModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideFlightsConfigDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
