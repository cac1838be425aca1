/*
 * Supplies the AnalyticsConfiguration by calling the module's provideAnalyticsConfiguration with a
 * GoConfiguration fetched from its provider. Each get() asks that provider again, so whether the
 * same configuration comes back depends on the provider's scope. A null result from the module
 * makes checkNotNull throw a NullPointerException.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.GoConfiguration;
import net.brasaro.go.core.configuration.AnalyticsConfiguration;

public final class GoApplicationModule_ProvideAnalyticsConfigurationFactory implements Factory<AnalyticsConfiguration> {
  private final GoApplicationModule module;

  /**
   * Held as a Provider rather than a value, so resolving the GoConfiguration waits until get()
   * runs.
   */
  private final Provider<GoConfiguration> goConfigurationProvider;

  public GoApplicationModule_ProvideAnalyticsConfigurationFactory(
      GoApplicationModule module, Provider<GoConfiguration> goConfigurationProvider) {
    this.module = module;
    this.goConfigurationProvider = goConfigurationProvider;
  }

  @Override
  public AnalyticsConfiguration get() {
    return provideInstance(module, goConfigurationProvider);
  }

  /**
   * The static form lets callers reuse this logic without making a factory instance.
   */
  public static AnalyticsConfiguration provideInstance(
      GoApplicationModule module, Provider<GoConfiguration> goConfigurationProvider) {
    return proxyProvideAnalyticsConfiguration(module, goConfigurationProvider.get());
  }

  public static GoApplicationModule_ProvideAnalyticsConfigurationFactory create(
      GoApplicationModule module, Provider<GoConfiguration> goConfigurationProvider) {
    return new GoApplicationModule_ProvideAnalyticsConfigurationFactory(
        module, goConfigurationProvider);
  }

  public static AnalyticsConfiguration proxyProvideAnalyticsConfiguration(
      GoApplicationModule module, GoConfiguration goConfiguration) {
    return Preconditions.checkNotNull(
        module.provideAnalyticsConfiguration(goConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
