/*
 * Dagger Factory that yields an AppStartAnalyticsGateway by calling
 * AppStartModule.provideAppStartAnalyticsGateway with seven dependencies. get hands the stored
 * module and providers to the static provideInstance, which pulls one value from each provider and
 * passes them to the proxy method, which calls the module and rejects a null result. Nothing is
 * cached here, so each get call resolves every provider again and returns whatever the module
 * builds.
 */
package net.brasaro.app.application.launch;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartAnalyticsGateway;
import net.brasaro.go.analytics.core.AnalyticsCoreManager;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.remote.logging.AnalyticsLogger;
import net.brasaro.shell.config.remote.logging.LateInitLogger;

public final class AppStartModule_ProvideAppStartAnalyticsGatewayFactory implements Factory<AppStartAnalyticsGateway> {
  /**
   * Module instance whose provide method does the actual construction; every path through this
   * class calls it.
   */
  private AppStartModule module;

  private Provider<AnalyticsCoreManager> analyticsCoreManagerProvider;

  private Provider<LateInitLogger> lateInitLoggerProvider;

  private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private Provider<AnalyticsLogger> analyticsLoggerProvider;

  private Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private Provider<AppStartCounter> appStartCounterProvider;

  private Provider<Application> applicationProvider;

  @Override
  public AppStartAnalyticsGateway get() {
    // Delegates to the static path so instance and static callers share one construction route.
    return provideInstance(module, analyticsCoreManagerProvider, lateInitLoggerProvider, acgConfigurationRepositoryProvider, analyticsLoggerProvider, navigationAnalyticsManagerProvider, appStartCounterProvider, applicationProvider);
  }

  public static AppStartAnalyticsGateway provideInstance(AppStartModule module, Provider<AnalyticsCoreManager> analyticsCoreManagerProvider, Provider<LateInitLogger> lateInitLoggerProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<AppStartCounter> appStartCounterProvider, Provider<Application> applicationProvider) {
    // Providers are read left to right as Java evaluates arguments, analyticsCoreManager first and
    // application last; a provider that throws stops the call before the module runs.
    return proxyProvideAppStartAnalyticsGateway(module, analyticsCoreManagerProvider.get(), lateInitLoggerProvider.get(), acgConfigurationRepositoryProvider.get(), analyticsLoggerProvider.get(), navigationAnalyticsManagerProvider.get(), appStartCounterProvider.get(), applicationProvider.get());
  }

  public static AppStartAnalyticsGateway proxyProvideAppStartAnalyticsGateway(AppStartModule instance, AnalyticsCoreManager analyticsCoreManager, LateInitLogger lateInitLogger, ACGConfigurationRepository acgConfigurationRepository, AnalyticsLogger analyticsLogger, NavigationAnalyticsManager navigationAnalyticsManager, AppStartCounter appStartCounter, Application application) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideAppStartAnalyticsGateway(analyticsCoreManager, lateInitLogger, acgConfigurationRepository, analyticsLogger, navigationAnalyticsManager, appStartCounter, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
