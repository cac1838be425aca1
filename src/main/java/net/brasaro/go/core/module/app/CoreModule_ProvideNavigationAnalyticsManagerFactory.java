/*
 * Supplies NavigationAnalyticsManager to the Dagger graph through
 * CoreModule.provideNavigationAnalyticsManager. get() pulls the configuration repository and the
 * app analytics from their providers on every call and passes them to the module, which builds a
 * new manager each time. The static create() wraps the three inputs in a factory. provideInstance
 * and the proxy method let callers skip the factory object. The proxy also rejects a null result.
 */
package net.brasaro.go.core.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class CoreModule_ProvideNavigationAnalyticsManagerFactory
    implements Factory<NavigationAnalyticsManager> {
  private final CoreModule module;

  /**
   * Provider of the configuration repository; it is asked on every get() rather than once when the
   * factory is built.
   */
  private final Provider<ACGConfigurationRepository> acgConfigRepositoryProvider;

  /**
   * Provider of the app analytics, also resolved lazily on each get().
   */
  private final Provider<AppAnalytics> appAnalyticsProvider;

  public CoreModule_ProvideNavigationAnalyticsManagerFactory(
      CoreModule module,
      Provider<ACGConfigurationRepository> acgConfigRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.module = module;
    this.acgConfigRepositoryProvider = acgConfigRepositoryProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public NavigationAnalyticsManager get() {
    return provideInstance(module, acgConfigRepositoryProvider, appAnalyticsProvider);
  }

  public static NavigationAnalyticsManager provideInstance(
      CoreModule module,
      Provider<ACGConfigurationRepository> acgConfigRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    // The repository is resolved before the analytics object, and the arguments follow the module
    // method's parameter order.
    return proxyProvideNavigationAnalyticsManager(
        module, acgConfigRepositoryProvider.get(), appAnalyticsProvider.get());
  }

  public static CoreModule_ProvideNavigationAnalyticsManagerFactory create(
      CoreModule module,
      Provider<ACGConfigurationRepository> acgConfigRepositoryProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new CoreModule_ProvideNavigationAnalyticsManagerFactory(
        module, acgConfigRepositoryProvider, appAnalyticsProvider);
  }

  public static NavigationAnalyticsManager proxyProvideNavigationAnalyticsManager(
      CoreModule instance,
      ACGConfigurationRepository acgConfigRepository,
      AppAnalytics appAnalytics) {
    // A null return from the module throws a NullPointerException here instead of reaching the
    // manager's consumers.
    return Preconditions.checkNotNull(
        instance.provideNavigationAnalyticsManager(acgConfigRepository, appAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
