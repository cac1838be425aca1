/*
 * Dagger factory for the tab order provider. It keeps the module and a provider for the
 * configuration repository, resolves the repository on each get and passes it to the module, which
 * wraps it in a new default tab order provider. A null result is rejected with a
 * NullPointerException.
 */
package net.brasaro.app.di.globalnav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class GlobalNavActivityModule_ProvideTabOrderProviderFactory implements Factory<TabOrderProvider> {
  private final GlobalNavActivityModule module;

  /**
   * Held as a provider so the repository is looked up only when get runs, not when the factory is
   * created.
   */
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public GlobalNavActivityModule_ProvideTabOrderProviderFactory(GlobalNavActivityModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public TabOrderProvider get() {
    return provideInstance(module, acgConfigurationRepositoryProvider);
  }

  public static TabOrderProvider provideInstance(GlobalNavActivityModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // One repository lookup per get, and each call yields a new tab order provider.
    return proxyProvideTabOrderProvider(module, acgConfigurationRepositoryProvider.get());
  }

  public static GlobalNavActivityModule_ProvideTabOrderProviderFactory create(
      GlobalNavActivityModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new GlobalNavActivityModule_ProvideTabOrderProviderFactory(module, acgConfigurationRepositoryProvider);
  }

  public static TabOrderProvider proxyProvideTabOrderProvider(GlobalNavActivityModule instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    // checkNotNull throws with this message if provideTabOrderProvider returns null; otherwise the
    // provider passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideTabOrderProvider(acgConfigurationRepository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
