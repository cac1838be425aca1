/*
 * Dagger Factory for HotelsMapMarkerUseCase that needs nothing but the module. get() goes through
 * provideInstance to proxyProvideMarkerRepository, which calls the module's
 * provideMarkerRepository and null-checks the result, so each get() yields a fresh use case.
 */
package net.brasaro.app.di.hotels.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.hotels.map.repository.HotelsMapMarkerUseCase;

public final class HotelsMapActivityModule_ProvideMarkerRepositoryFactory implements Factory<HotelsMapMarkerUseCase> {
  private final HotelsMapActivityModule module;

  public HotelsMapActivityModule_ProvideMarkerRepositoryFactory(HotelsMapActivityModule module) {
    this.module = module;
  }

  @Override
  public HotelsMapMarkerUseCase get() {
    // No providers are resolved here; the module method takes no parameters.
    return provideInstance(module);
  }

  public static HotelsMapMarkerUseCase provideInstance(HotelsMapActivityModule module) {
    return proxyProvideMarkerRepository(module);
  }

  public static HotelsMapActivityModule_ProvideMarkerRepositoryFactory create(HotelsMapActivityModule module) {
    return new HotelsMapActivityModule_ProvideMarkerRepositoryFactory(module);
  }

  public static HotelsMapMarkerUseCase proxyProvideMarkerRepository(HotelsMapActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideMarkerRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
