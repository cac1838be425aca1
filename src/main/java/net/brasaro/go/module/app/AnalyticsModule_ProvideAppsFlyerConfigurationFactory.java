/*
 * Supplies the AppsFlyerConfiguration binding by deriving it through the module from a
 * GoConfiguration. get() resolves the GoConfiguration through provideInstance and passes it to
 * proxyProvideAppsFlyerConfiguration, which calls the module and rejects null. Nothing is stored
 * between calls, so a changed GoConfiguration binding is seen on the next get().
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.AppsFlyerConfiguration;
import net.brasaro.go.application.GoConfiguration;

public final class AnalyticsModule_ProvideAppsFlyerConfigurationFactory implements Factory<AppsFlyerConfiguration> {
  private final AnalyticsModule module;

  private final Provider<GoConfiguration> goConfigurationProvider;

  public AnalyticsModule_ProvideAppsFlyerConfigurationFactory(AnalyticsModule module,
      Provider<GoConfiguration> goConfigurationProvider) {
    this.module = module;
    this.goConfigurationProvider = goConfigurationProvider;
  }

  @Override
  public AppsFlyerConfiguration get() {
    return provideInstance(module, goConfigurationProvider);
  }

  public static AppsFlyerConfiguration provideInstance(AnalyticsModule module,
      Provider<GoConfiguration> goConfigurationProvider) {
    // Only one dependency is needed, so a failure here can come only from the GoConfiguration
    // provider or the module call.
    return proxyProvideAppsFlyerConfiguration(module, goConfigurationProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerConfigurationFactory create(AnalyticsModule module,
      Provider<GoConfiguration> goConfigurationProvider) {
    return new AnalyticsModule_ProvideAppsFlyerConfigurationFactory(module, goConfigurationProvider);
  }

  public static AppsFlyerConfiguration proxyProvideAppsFlyerConfiguration(AnalyticsModule instance,
      GoConfiguration goConfiguration) {
    // A null result from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppsFlyerConfiguration(goConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
