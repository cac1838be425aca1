/*
 * Supplies a Boolean to the graph by handing an ACGConfigurationRepository from its provider to
 * the module's provideIsUseingProdUrl method. Each get() resolves the repository again and asks
 * the module again, so the answer is never cached in this factory.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class RailsBaseModule_ProvideIsUseingProdUrlFactory implements Factory<Boolean> {
  private final RailsBaseModule module;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public RailsBaseModule_ProvideIsUseingProdUrlFactory(RailsBaseModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, acgConfigurationRepositoryProvider);
  }

  public static Boolean provideInstance(RailsBaseModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // The repository is fetched before the module runs, on every call.
    return proxyProvideIsUseingProdUrl(module, acgConfigurationRepositoryProvider.get());
  }

  public static RailsBaseModule_ProvideIsUseingProdUrlFactory create(RailsBaseModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new RailsBaseModule_ProvideIsUseingProdUrlFactory(module, acgConfigurationRepositoryProvider);
  }

  /**
   * This proxy returns a primitive boolean, so unlike the other proxies it has no null check.
   * provideInstance autoboxes the result into the Boolean that get() hands out.
   */
  public static boolean proxyProvideIsUseingProdUrl(RailsBaseModule instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    return instance.provideIsUseingProdUrl(acgConfigurationRepository);
  }
}
