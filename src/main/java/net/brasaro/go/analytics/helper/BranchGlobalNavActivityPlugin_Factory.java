/*
 * Builds BranchGlobalNavActivityPlugin instances for dependency injection as a Dagger Factory. The
 * factory holds three providers. Each get() call asks every provider for a value and passes the
 * values to newInstance, which calls the plugin constructor, so each call yields a new plugin.
 * create() is the static way to make the factory, and newInstance builds a plugin from ready
 * values without providers.
 */
package net.brasaro.go.analytics.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;

public final class BranchGlobalNavActivityPlugin_Factory implements Factory<BranchGlobalNavActivityPlugin> {
  private final Provider<BranchHelper> branchHelperProvider;

  private final Provider<UniversalLinkAcquisitionLogger> universalLinkAcquisitionLoggerProvider;

  private final Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider;

  public BranchGlobalNavActivityPlugin_Factory(
      Provider<BranchHelper> branchHelperProvider,
      Provider<UniversalLinkAcquisitionLogger> universalLinkAcquisitionLoggerProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
    this.branchHelperProvider = branchHelperProvider;
    this.universalLinkAcquisitionLoggerProvider = universalLinkAcquisitionLoggerProvider;
    this.deeplinkAnalyticsLoggerProvider = deeplinkAnalyticsLoggerProvider;
  }

  /**
   * Providers are queried on every call rather than once at construction, so the plugin receives
   * whatever each provider returns at that moment.
   */
  @Override
  public BranchGlobalNavActivityPlugin get() {
    return newInstance(
        branchHelperProvider.get(),
        universalLinkAcquisitionLoggerProvider.get(),
        deeplinkAnalyticsLoggerProvider.get());
  }

  public static BranchGlobalNavActivityPlugin_Factory create(
      Provider<BranchHelper> branchHelperProvider,
      Provider<UniversalLinkAcquisitionLogger> universalLinkAcquisitionLoggerProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
    return new BranchGlobalNavActivityPlugin_Factory(
        branchHelperProvider, universalLinkAcquisitionLoggerProvider, deeplinkAnalyticsLoggerProvider);
  }

  public static BranchGlobalNavActivityPlugin newInstance(
       BranchHelper branchHelper,  UniversalLinkAcquisitionLogger universalLinkAcquisitionLogger,  DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
    return new BranchGlobalNavActivityPlugin(branchHelper, universalLinkAcquisitionLogger, deeplinkAnalyticsLogger);
  }
}
