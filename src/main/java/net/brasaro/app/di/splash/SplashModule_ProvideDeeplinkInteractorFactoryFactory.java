/*
 * Supplies a three-argument function that turns DeeplinkInteractorParams, an Activity and a
 * DeeplinkResolutionHandler into a DeeplinkInteractor. The factory keeps the SplashModule and one
 * Provider for each of the nine dependencies. get() resolves every provider and passes the nine
 * values to the module's provideDeeplinkInteractorFactory, which returns the function. The
 * constructor and create only store references, so no dependency is touched until get() runs. The
 * final null check makes a missing function fail inside this factory rather than later in its
 * caller.
 */
package net.brasaro.app.di.splash;

import android.app.Activity;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function3;

import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.app.domain.splash.DeeplinkInteractor;
import net.brasaro.app.domain.splash.DeeplinkResolutionHandler;
import net.brasaro.app.entity.splash.DeeplinkInteractorParams;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class SplashModule_ProvideDeeplinkInteractorFactoryFactory implements Factory<Function3<DeeplinkInteractorParams, 
                                                               Activity, 
                                                               DeeplinkResolutionHandler, 
                                                               DeeplinkInteractor>> {
  /**
   * The module whose provideDeeplinkInteractorFactory does the real construction; every path
   * through this class ends in that call.
   */
  private final SplashModule module;

  /**
   * Each provider field below is read only inside provideInstance, once per get() call, and its
   * result is not cached in this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FirstTimeCheck> firstTimeCheckerProvider;

  private final Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider;

  private final Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider;

  private final Provider<BranchHelper> branchHelperProvider;

  private final Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  /**
   * Only assigns fields. The argument order here is the same order that create and provideInstance
   * use, so a new dependency has to be added in the same position in all of them.
   */
  public SplashModule_ProvideDeeplinkInteractorFactoryFactory(
      SplashModule module,
      Provider<Application> applicationProvider,
      Provider<FirstTimeCheck> firstTimeCheckerProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider,
      Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider,
      Provider<BranchHelper> branchHelperProvider, 
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.firstTimeCheckerProvider = firstTimeCheckerProvider;
    this.deeplinkAnalyticsLoggerProvider = deeplinkAnalyticsLoggerProvider;
    this.appsFlyerConfiguratorProvider = appsFlyerConfiguratorProvider;
    this.branchHelperProvider = branchHelperProvider;
    this.deferredDeeplinkDataProvider = deferredDeeplinkDataProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  @Override
  public Function3<DeeplinkInteractorParams, 
      Activity, 
      DeeplinkResolutionHandler, 
      DeeplinkInteractor> get() {
    // Each call resolves all providers again and asks the module for a function again, so two
    // get() calls return whatever the module gives back each time.
    return provideInstance(
        module,
        applicationProvider,
        firstTimeCheckerProvider,
        deeplinkAnalyticsLoggerProvider,
        appsFlyerConfiguratorProvider,
        branchHelperProvider,
        deferredDeeplinkDataProvider,
        campaignRepositoryProvider,
        schedulerProvider,
        deeplinkHandlerProvider);
  }

  /**
   * Static so a caller can build the function from providers without holding a factory instance.
   * Providers are unwrapped in parameter order, Application first and DeeplinkHandler last, and a
   * provider that throws stops the build before the module is called.
   */
  public static Function3<DeeplinkInteractorParams, 
      Activity, 
      DeeplinkResolutionHandler, 
      DeeplinkInteractor> provideInstance(
      SplashModule module,
      Provider<Application> applicationProvider,
      Provider<FirstTimeCheck> firstTimeCheckerProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider,
      Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider,
      Provider<BranchHelper> branchHelperProvider,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return proxyProvideDeeplinkInteractorFactory(
        module,
        applicationProvider.get(),
        firstTimeCheckerProvider.get(),
        deeplinkAnalyticsLoggerProvider.get(),
        appsFlyerConfiguratorProvider.get(),
        branchHelperProvider.get(),
        deferredDeeplinkDataProvider.get(),
        campaignRepositoryProvider.get(),
        schedulerProvider.get(),
        deeplinkHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the module and providers in a new factory. Nothing is resolved
   * here, so this can run before any provider is able to supply a value.
   */
  public static SplashModule_ProvideDeeplinkInteractorFactoryFactory create(
      SplashModule module,
      Provider<Application> applicationProvider,
      Provider<FirstTimeCheck> firstTimeCheckerProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider,
      Provider<AppsFlyerConfigurator> appsFlyerConfiguratorProvider,
      Provider<BranchHelper> branchHelperProvider,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new SplashModule_ProvideDeeplinkInteractorFactoryFactory(
        module,
        applicationProvider,
        firstTimeCheckerProvider,
        deeplinkAnalyticsLoggerProvider,
        appsFlyerConfiguratorProvider,
        branchHelperProvider, 
        deferredDeeplinkDataProvider,
        campaignRepositoryProvider,
        schedulerProvider,
        deeplinkHandlerProvider);
  }

  /**
   * For callers that already hold resolved instances: it skips the providers and calls the module
   * method directly.
   */
  public static Function3<DeeplinkInteractorParams, 
      Activity, 
      DeeplinkResolutionHandler, 
      DeeplinkInteractor> proxyProvideDeeplinkInteractorFactory(
      SplashModule instance,
      Application application,
      FirstTimeCheck firstTimeChecker,
      DeeplinkAnalyticsLogger deeplinkAnalyticsLogger,
      AppsFlyerConfigurator appsFlyerConfigurator,
      BranchHelper branchHelper,
      DeferredDeeplinkData deferredDeeplinkData,
      CampaignRepository campaignRepository,
      SchedulerProvider schedulerProvider,
      DeeplinkHandler deeplinkHandler) {
    // If the module returns null, checkNotNull throws NullPointerException with the message below,
    // so a function returned from here is never null.
    return Preconditions.checkNotNull(
        instance.provideDeeplinkInteractorFactory(
            application,
            firstTimeChecker,
            deeplinkAnalyticsLogger,
            appsFlyerConfigurator,
            branchHelper,
            deferredDeeplinkData,
            campaignRepository,
            schedulerProvider,
            deeplinkHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
