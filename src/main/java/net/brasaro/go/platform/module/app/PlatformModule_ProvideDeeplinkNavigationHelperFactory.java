package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

/**
 * Supplies NavigationHelper from PlatformModule.provideDeeplinkNavigationHelper, with the ACG
 * configuration repository as its only dependency. Each get() asks the module for a new helper.
 */
public final class PlatformModule_ProvideDeeplinkNavigationHelperFactory implements Factory<NavigationHelper> {
  private final PlatformModule module;
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public PlatformModule_ProvideDeeplinkNavigationHelperFactory(PlatformModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public NavigationHelper get() {
    return provideInstance(module, acgConfigurationRepositoryProvider);
  }

  public static NavigationHelper provideInstance(PlatformModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return proxyProvideDeeplinkNavigationHelper(module, acgConfigurationRepositoryProvider.get());
  }

  public static PlatformModule_ProvideDeeplinkNavigationHelperFactory create(PlatformModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new PlatformModule_ProvideDeeplinkNavigationHelperFactory(module, acgConfigurationRepositoryProvider);
  }

  public static NavigationHelper proxyProvideDeeplinkNavigationHelper(PlatformModule instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    // Throws NullPointerException with the message below if the module returns null, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideDeeplinkNavigationHelper(acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
