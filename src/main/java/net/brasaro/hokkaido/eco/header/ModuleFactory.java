/*
 * Dagger factory that builds an EcoHeaderUiModelMapper from an EcoHeaderStateReader.
 */
package net.brasaro.hokkaido.eco.header;

import javax.inject.Provider;

public final class ModuleFactory implements dagger.internal.Factory<EcoHeaderUiModelMapper> {
  private final Provider<EcoHeaderStateReader> provider;

  public ModuleFactory(Provider<EcoHeaderStateReader> provider) {
    this.provider = provider;
  }

  public static ModuleFactory create(Provider<EcoHeaderStateReader> provider) {
    return new ModuleFactory(provider);
  }

  public static EcoHeaderUiModelMapper newInstance(EcoHeaderStateReader provider) {
    return new EcoHeaderUiModelMapper(provider);
  }

  @Override
  public EcoHeaderUiModelMapper get() {
    // Each call takes a reader from the provider and builds a new mapper, so whether readers are
    // shared depends only on the provider.
    return newInstance(provider.get());
  }
}
