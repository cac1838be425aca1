/*
 * Builds the splash screen's dependency graph on top of an application-wide AppComponent. The
 * Builder requires an AppComponent and supplies a default SplashModule, then initialization wires
 * one adapter provider per AppComponent getter and hands all nine to the module's deep link
 * interactor factory. That factory provider is memoized, so getDeeplinkInteractorFactory returns
 * the same Function3 for the life of the component, while each adapter calls its AppComponent
 * getter afresh on every get and rejects null.
 */
package net.brasaro.app.presentation.view.splash;

import android.app.Activity;
import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function3;

import net.brasaro.app.di.splash.SplashModule;
import net.brasaro.app.di.splash.SplashModule_ProvideDeeplinkInteractorFactoryFactory;
import net.brasaro.app.domain.common.application.FirstTimeChecker;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.app.domain.splash.DeeplinkInteractor;
import net.brasaro.app.domain.splash.DeeplinkResolutionHandler;
import net.brasaro.app.entity.splash.DeeplinkInteractorParams;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerSplashActivity_SplashActivityComponent implements SplashActivity.SplashActivityComponent {
  /**
   * Each adapter field only delegates to the AppComponent and caches nothing, so it yields
   * whatever the AppComponent returns at the moment get is called.
   */
  private ApplicationProvider getApplicationProvider;

  private FirstTimeCheckerProvider getFirstTimeCheckerProvider;

  private DeeplinkAnalyticsLoggerProvider getDeeplinkAnalyticsMangerProvider;

  private AppsFlyerConfiguratorProvider getAppsFlyerConfiguratorProvider;

  private BranchHelperProvider getBranchHelperProvider;

  private DeferredDeeplinkDataProvider getDeferredDeeplinkDataProvider;

  private CampaignRepositoryProvider getCampaignRepositoryProvider;

  private SchedulerProviderProvider getSchedulerProvider;

  private DeeplinkHandlerProvider getDeeplinkHandlerProvider;

  /**
   * Holds a function that builds a DeeplinkInteractor from the params, an Activity and a
   * resolution handler, so the Activity and handler are supplied per call rather than held by the
   * component.
   */
  private Provider<Function3<DeeplinkInteractorParams, Activity, DeeplinkResolutionHandler, DeeplinkInteractor>> provideDeeplinkInteractorFactoryProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that an
   * AppComponent is present.
   */
  private DaggerSplashActivity_SplashActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All adapters must exist before the last statement because the module factory takes them as
   * arguments; they are passed as providers, not values, so the module factory decides when each
   * value is fetched.
   */
  private void initialize(final Builder builder) {
    this.getApplicationProvider = new ApplicationProvider(builder.appComponent);
    this.getFirstTimeCheckerProvider = new FirstTimeCheckerProvider(builder.appComponent);
    this.getDeeplinkAnalyticsMangerProvider = new DeeplinkAnalyticsLoggerProvider(builder.appComponent);
    this.getAppsFlyerConfiguratorProvider = new AppsFlyerConfiguratorProvider(builder.appComponent);
    this.getBranchHelperProvider = new BranchHelperProvider(builder.appComponent);
    this.getDeferredDeeplinkDataProvider = new DeferredDeeplinkDataProvider(builder.appComponent);
    this.getCampaignRepositoryProvider = new CampaignRepositoryProvider(builder.appComponent);
    this.getSchedulerProvider = new SchedulerProviderProvider(builder.appComponent);
    this.getDeeplinkHandlerProvider = new DeeplinkHandlerProvider(builder.appComponent);
    // DoubleCheck caches the first get result and reuses it, with locking so concurrent first
    // calls still end up with one instance.
    this.provideDeeplinkInteractorFactoryProvider = DoubleCheck.provider(SplashModule_ProvideDeeplinkInteractorFactoryFactory.create(builder.splashModule, getApplicationProvider, getFirstTimeCheckerProvider, getDeeplinkAnalyticsMangerProvider, getAppsFlyerConfiguratorProvider, getBranchHelperProvider, getDeferredDeeplinkDataProvider, getCampaignRepositoryProvider, getSchedulerProvider, getDeeplinkHandlerProvider));
  }

  @Override
  public Function3<DeeplinkInteractorParams, Activity, DeeplinkResolutionHandler, DeeplinkInteractor> getDeeplinkInteractorFactory() {
    return provideDeeplinkInteractorFactoryProvider.get();
  }

  public static final class Builder {
    /**
     * Builder has no method that sets this, so build always fills it with a new SplashModule.
     */
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException rather than later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module default is applied first, then a missing AppComponent throws
     * IllegalStateException naming the AppComponent class, so a component is never created without
     * one.
     */
    public SplashActivity.SplashActivityComponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashActivity_SplashActivityComponent(this);
    }
  }

  /**
   * Adapts getApplication to a Provider; a null result throws NullPointerException with the given
   * message instead of reaching the module.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the first-run checker: one AppComponent call per get, with null rejected.
   */
  private static class FirstTimeCheckerProvider implements Provider<FirstTimeChecker> {
    private final AppComponent appComponent;

    FirstTimeCheckerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirstTimeChecker get() {
      return Preconditions.checkNotNull(appComponent.getFirstTimeChecker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps getDeeplinkAnalyticsLogger(). Null results are rejected the same way as in the other
   * adapters.
   */
  private static class DeeplinkAnalyticsLoggerProvider implements Provider<DeeplinkAnalyticsLogger> {
    private final AppComponent appComponent;

    DeeplinkAnalyticsLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeeplinkAnalyticsLogger get() {
      return Preconditions.checkNotNull(appComponent.getDeeplinkAnalyticsLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the configurator from the AppComponent again on each get.
   */
  private static class AppsFlyerConfiguratorProvider implements Provider<AppsFlyerConfigurator> {
    private final AppComponent appComponent;

    AppsFlyerConfiguratorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppsFlyerConfigurator get() {
      return Preconditions.checkNotNull(appComponent.getAppsFlyerConfigurator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to getBranchHelper on each get, rejecting null.
   */
  private static class BranchHelperProvider implements Provider<BranchHelper> {
    private final AppComponent appComponent;

    BranchHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BranchHelper get() {
      return Preconditions.checkNotNull(appComponent.getBranchHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the deferred deep link data from the AppComponent; each get repeats the call.
   */
  private static class DeferredDeeplinkDataProvider implements Provider<DeferredDeeplinkData> {
    private final AppComponent appComponent;

    DeferredDeeplinkDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeferredDeeplinkData get() {
      return Preconditions.checkNotNull(appComponent.getDeferredDeeplinkData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to getCampaignRepository with the same null check.
   */
  private static class CampaignRepositoryProvider implements Provider<CampaignRepository> {
    private final AppComponent appComponent;

    CampaignRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CampaignRepository get() {
      return Preconditions.checkNotNull(appComponent.getCampaignRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands the AppComponent's SchedulerProvider to the module factory, rejecting null.
   */
  private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(appComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last of the nine adapters; feeds the deep link handler to the module factory with the same
   * null rejection.
   */
  private static class DeeplinkHandlerProvider implements Provider<DeeplinkHandler> {
    private final AppComponent appComponent;

    DeeplinkHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeeplinkHandler get() {
      return Preconditions.checkNotNull(appComponent.getDeeplinkHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
