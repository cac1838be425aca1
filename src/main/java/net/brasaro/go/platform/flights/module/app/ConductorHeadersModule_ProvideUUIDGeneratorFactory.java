/*
 * Dagger Factory for the UUIDGenerator. get passes the held ConductorHeadersModule to the static
 * provideUUIDGenerator, which calls the module and rejects a null result with a
 * NullPointerException. No instance is kept here, so each get calls the module again.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.util.string.UUIDGenerator;

public final class ConductorHeadersModule_ProvideUUIDGeneratorFactory implements Factory<UUIDGenerator> {
  private final ConductorHeadersModule module;

  public ConductorHeadersModule_ProvideUUIDGeneratorFactory(ConductorHeadersModule module) {
    this.module = module;
  }

  public static ConductorHeadersModule_ProvideUUIDGeneratorFactory create(ConductorHeadersModule module) {
    return new ConductorHeadersModule_ProvideUUIDGeneratorFactory(module);
  }

  public static UUIDGenerator provideUUIDGenerator(ConductorHeadersModule instance) {
    UUIDGenerator provided = instance.provideUUIDGenerator();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (UUIDGenerator) provided;
  }

  @Override
  public UUIDGenerator get() {
    return provideUUIDGenerator(module);
  }
}
