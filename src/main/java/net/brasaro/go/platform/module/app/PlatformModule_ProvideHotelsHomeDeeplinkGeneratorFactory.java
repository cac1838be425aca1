/*
 * Dagger factory for the HotelsHomeDeeplinkGenerator binding of PlatformModule. Instance calls
 * (get) and static calls (provideInstance, proxyProvideHotelsHomeDeeplinkGenerator) share one path
 * into the module's provider method, with a null check on the way out.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsHomeDeeplinkGenerator;

/**
 * Supplies HotelsHomeDeeplinkGenerator from PlatformModule with no dependencies.
 */
public final class PlatformModule_ProvideHotelsHomeDeeplinkGeneratorFactory implements Factory<HotelsHomeDeeplinkGenerator> {
  /**
   * Held module whose provider method runs afresh on each get(); the factory stores no instance of
   * its own.
   */
  private final PlatformModule module;

  public PlatformModule_ProvideHotelsHomeDeeplinkGeneratorFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public HotelsHomeDeeplinkGenerator get() {
    return provideInstance(module);
  }

  public static HotelsHomeDeeplinkGenerator provideInstance(PlatformModule module) {
    return proxyProvideHotelsHomeDeeplinkGenerator(module);
  }

  public static PlatformModule_ProvideHotelsHomeDeeplinkGeneratorFactory create(PlatformModule module) {
    return new PlatformModule_ProvideHotelsHomeDeeplinkGeneratorFactory(module);
  }

  public static HotelsHomeDeeplinkGenerator proxyProvideHotelsHomeDeeplinkGenerator(PlatformModule instance) {
    // A null from the module fails here with a NullPointerException, since the binding is not
    // declared @Nullable.
    return Preconditions.checkNotNull(
        instance.provideHotelsHomeDeeplinkGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
