/*
 * Adapts PlatformModule's FlightsBrowseDeeplinkGenerator method into a Dagger Factory, so
 * injection sites receive whatever the module returns. Every request travels the same forwarding
 * chain down to a single module call.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.generator.FlightsBrowseDeeplinkGenerator;

/**
 * Supplies FlightsBrowseDeeplinkGenerator from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideFlightsBrowseDeeplinkGeneratorFactory implements Factory<FlightsBrowseDeeplinkGenerator> {
  /**
   * Must be non-null before get is first called, since provideInstance dereferences it without a
   * check.
   */
  private final PlatformModule module;

  public PlatformModule_ProvideFlightsBrowseDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public FlightsBrowseDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static FlightsBrowseDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideFlightsBrowseDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideFlightsBrowseDeeplinkGeneratorFactory create(PlatformModule module) {
    return new PlatformModule_ProvideFlightsBrowseDeeplinkGeneratorFactory(module);
  }

  public static FlightsBrowseDeeplinkGenerator proxyProvideFlightsBrowseDeeplinkGenerator(PlatformModule instance) {
    // Fails with NullPointerException and the message below if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideFlightsBrowseDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
