package net.brasaro.app.presentation.globalnav.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.globalnav.GlobalNavActivityModule;
import net.brasaro.app.di.globalnav.GlobalNavActivityModule_ProvideHomePopupDecisionEngineFactory;
import net.brasaro.app.di.globalnav.GlobalNavActivityModule_ProvideMigrationPopupServantFactory;
import net.brasaro.app.di.globalnav.GlobalNavActivityModule_ProvidePresenterFactory;
import net.brasaro.app.di.globalnav.GlobalNavActivityModule_ProvideTabHistoryTrackingNavigatorFactoryFactory;
import net.brasaro.app.di.globalnav.GlobalNavActivityModule_ProvideTabOrderProviderFactory;
import net.brasaro.app.di.globalnav.GlobalNavActivityModule_ProvideUpdateReporterFactory;
import net.brasaro.app.di.reactnative.ReactFragmentDelegateFactory;
import net.brasaro.app.di.reactnative.ReactFragmentHostModule;
import net.brasaro.app.di.reactnative.ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory;
import net.brasaro.app.domain.common.application.FirstTimeChecker;
import net.brasaro.app.domain.common.application.MigrationPopupServant;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.app.domain.mytravel.interactor.HasNewBookings;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.presentation.globalnav.navigation.TabHistoryTrackingNavigatorFactory;
import net.brasaro.app.presentation.globalnav.navigation.TabOrderProvider;
import net.brasaro.app.presentation.globalnav.presenter.GlobalNavActivityPresenter;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.home.domain.HomePopupDecisionEngine;
import net.brasaro.go.onboarding.domain.GDPROptInPopupServant;
import net.brasaro.go.onboarding.domain.OnboardingHomePopupServant;
import net.brasaro.go.platform.apprating.UserFeedbackManager;
import net.brasaro.go.util.reporting.UpdateReporter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Component for GlobalNavActivity. Cached bindings live in each instance, so two separately built
 * components give two presenters, decision engines and tab order providers. Reusing one component
 * keeps the same objects across repeated inject calls.
 */
public final class DaggerGlobalNavActivity_GlobalNavActivityComponent implements GlobalNavActivity.GlobalNavActivityComponent {
  private AppComponent appComponent;

  private GetDeferredDeeplinkData getDeferredDeeplinkDataProvider;

  private GetFirstTimeChecker getFirstTimeCheckerProvider;

  private GetHasNewBookings getHasNewBookingsProvider;

  private GetMyTravelPersistentStates getMyTravelPersistentStatesProvider;

  private GetMyTravelScheduledExecutor getMyTravelScheduledExecutorProvider;

  private Provider<UpdateReporter> provideUpdateReporterProvider;

  private GetGDPROptInPopupServant getGDPROptInPopupServantProvider;

  private GetOnboardingHomePopupServant getOnboardingHomePopupServantProvider;

  private GetSchedulerProvider getSchedulerProvider;

  private GetUserFeedbackManager getUserFeedbackManagerProvider;

  private Provider<MigrationPopupServant> provideMigrationPopupServantProvider;

  private GetAcgConfigurationRepository getAcgConfigurationRepositoryProvider;

  private Provider<HomePopupDecisionEngine> provideHomePopupDecisionEngineProvider;

  private Provider<TabOrderProvider> provideTabOrderProvider;

  private Provider<GlobalNavActivityPresenter> providePresenterProvider;

  private Provider<TabHistoryTrackingNavigatorFactory> provideTabHistoryTrackingNavigatorFactoryProvider;

  private Provider<ReactFragmentDelegateFactory> provideReactFragmentDelegateFactoryProvider;

  /**
   * Only Builder.build() reaches this, after the required modules have been checked.
   */
  private DaggerGlobalNavActivity_GlobalNavActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: factories receive provider objects, not values. Every provider a factory
   * takes must already be assigned above it, or create would be handed a null field. Building the
   * decision engine or presenter before its inputs would do that.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Kept as a field because injectGlobalNavActivity calls appComponent directly on each
    // injection.
    this.appComponent = builder.appComponent;
    // The Get* wrappers do not cache. Each get() asks appComponent again, and whether the same
    // object comes back is up to AppComponent.
    this.getSchedulerProvider = new GetSchedulerProvider(builder.appComponent);
    this.getDeferredDeeplinkDataProvider = new GetDeferredDeeplinkData(builder.appComponent);
    this.getFirstTimeCheckerProvider = new GetFirstTimeChecker(builder.appComponent);
    this.getUserFeedbackManagerProvider = new GetUserFeedbackManager(builder.appComponent);
    this.getOnboardingHomePopupServantProvider =
        new GetOnboardingHomePopupServant(builder.appComponent);
    // DoubleCheck makes the module method run at most once per component, on the first get().
    // Every later get() returns that same object.
    this.provideMigrationPopupServantProvider =
        DoubleCheck.provider(
            GlobalNavActivityModule_ProvideMigrationPopupServantFactory.create(
                builder.globalNavActivityModule));
    this.getAcgConfigurationRepositoryProvider =
        new GetAcgConfigurationRepository(builder.appComponent);
    this.getGDPROptInPopupServantProvider = new GetGDPROptInPopupServant(builder.appComponent);
    // Needs the five providers assigned above. The migration popup servant it receives is the
    // single cached one from the previous step.
    this.provideHomePopupDecisionEngineProvider =
        DoubleCheck.provider(
            GlobalNavActivityModule_ProvideHomePopupDecisionEngineFactory.create(
                builder.globalNavActivityModule,
                getUserFeedbackManagerProvider,
                getOnboardingHomePopupServantProvider,
                provideMigrationPopupServantProvider,
                getAcgConfigurationRepositoryProvider,
                getGDPROptInPopupServantProvider));
    this.getMyTravelScheduledExecutorProvider =
        new GetMyTravelScheduledExecutor(builder.appComponent);
    this.getHasNewBookingsProvider = new GetHasNewBookings(builder.appComponent);
    this.getMyTravelPersistentStatesProvider =
        new GetMyTravelPersistentStates(builder.appComponent);
    // Must follow the decision engine step because it takes that provider. The ACG repository
    // provider is also shared with the decision engine and the tab order provider.
    this.providePresenterProvider =
        DoubleCheck.provider(
            GlobalNavActivityModule_ProvidePresenterFactory.create(
                builder.globalNavActivityModule,
                getSchedulerProvider,
                getDeferredDeeplinkDataProvider,
                getFirstTimeCheckerProvider,
                provideHomePopupDecisionEngineProvider,
                getMyTravelScheduledExecutorProvider,
                getHasNewBookingsProvider,
                getMyTravelPersistentStatesProvider,
                getAcgConfigurationRepositoryProvider));
    this.provideUpdateReporterProvider =
        DoubleCheck.provider(
            GlobalNavActivityModule_ProvideUpdateReporterFactory.create(
                builder.globalNavActivityModule));
    this.provideTabHistoryTrackingNavigatorFactoryProvider =
        DoubleCheck.provider(
            GlobalNavActivityModule_ProvideTabHistoryTrackingNavigatorFactoryFactory.create(
                builder.globalNavActivityModule));
    this.provideTabOrderProvider =
        DoubleCheck.provider(
            GlobalNavActivityModule_ProvideTabOrderProviderFactory.create(
                builder.globalNavActivityModule, getAcgConfigurationRepositoryProvider));
    this.provideReactFragmentDelegateFactoryProvider =
        DoubleCheck.provider(
            ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory.create(
                builder.reactFragmentHostModule));
  }

  @Override
  public void inject(GlobalNavActivity activity) {
    // The returned instance is discarded; the activity is filled in place.
    injectGlobalNavActivity(activity);
  }

  /**
   * Base-class GoActivityBase fields are set before GlobalNavActivity's own fields.
   * LocalizationManager and the page navigation helper are fetched twice, once for each class's
   * field, and each fetch queries appComponent separately. A null from any component method throws
   * NullPointerException at that step. Fields injected before it stay set and later ones stay
   * unset.
   */
  private GlobalNavActivity injectGlobalNavActivity(GlobalNavActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));

    GoActivityBase_MembersInjector.injectActivityStartStopCallback(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideActivityStartStopCallback(),
            "Cannot return null from a non-@Nullable component method"));

    GoActivityBase_MembersInjector.injectFacebookAnalytics(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFacebookAnalytics(),
            "Cannot return null from a non-@Nullable component method"));

    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));

    GoActivityBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));

    GoActivityBase_MembersInjector.injectBundleSizeLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.getBundleSizeLogger(),
            "Cannot return null from a non-@Nullable component method"));

    GoActivityBase_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));

    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppLaunchMonitoringGateway(),
            "Cannot return null from a non-@Nullable component method"));

    // This first get() is what builds the presenter and, through it, the decision engine.
    // initialize only wires the providers.
    GlobalNavActivity_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());

    GlobalNavActivity_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectFragmentNavigator(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFragmentNavigator(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectUpdateReporter(
        instance, provideUpdateReporterProvider.get());

    GlobalNavActivity_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectFragmentFactory(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFragmentFactory(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectBranchHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getBranchHelper(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectAppsFlyerConfigurator(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppsFlyerConfigurator(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectDeeplinkAnalyticsLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDeeplinkAnalyticsManger(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectTabHistoryTrackingNavigatorFactory(
        instance, provideTabHistoryTrackingNavigatorFactoryProvider.get());

    GlobalNavActivity_MembersInjector.injectTabOrderProvider(
        instance, provideTabOrderProvider.get());

    GlobalNavActivity_MembersInjector.injectReactFragmentDelegateFactory(
        instance, provideReactFragmentDelegateFactoryProvider.get());

    GlobalNavActivity_MembersInjector.injectAcgConfigurationRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAcgConfigurationRepository(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectTravellerIdentity(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTravellerIdentityHelper(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectMyTravelPersistentStates(
        instance,
        Preconditions.checkNotNull(
            appComponent.getMyTravelPersistentStates(),
            "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  /**
   * Holds the AppComponent and re-queries it on every get(). A null result throws
   * NullPointerException with the fixed message instead of passing null into a factory.
   */
  private static class GetDeferredDeeplinkData implements Provider<DeferredDeeplinkData> {
    private final AppComponent appComponent;

    GetDeferredDeeplinkData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeferredDeeplinkData get() {
      return Preconditions.checkNotNull(
          appComponent.getDeferredDeeplinkData(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetFirstTimeChecker implements Provider<FirstTimeChecker> {
    private final AppComponent appComponent;

    GetFirstTimeChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirstTimeChecker get() {
      return Preconditions.checkNotNull(
          appComponent.getFirstTimeChecker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetHasNewBookings implements Provider<HasNewBookings> {
    private final AppComponent appComponent;

    GetHasNewBookings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HasNewBookings get() {
      return Preconditions.checkNotNull(
          appComponent.getHasNewBookings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetMyTravelPersistentStates implements Provider<MyTravelPersistentStates> {
    private final AppComponent appComponent;

    GetMyTravelPersistentStates(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyTravelPersistentStates get() {
      return Preconditions.checkNotNull(
          appComponent.getMyTravelPersistentStates(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetMyTravelScheduledExecutor implements Provider<MyTravelScheduledExecutor> {
    private final AppComponent appComponent;

    GetMyTravelScheduledExecutor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyTravelScheduledExecutor get() {
      return Preconditions.checkNotNull(
          appComponent.getMyTravelScheduledExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetGDPROptInPopupServant implements Provider<GDPROptInPopupServant> {
    private final AppComponent appComponent;

    GetGDPROptInPopupServant(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GDPROptInPopupServant get() {
      return Preconditions.checkNotNull(
          appComponent.getGDPROptInPopupServant(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetOnboardingHomePopupServant
      implements Provider<OnboardingHomePopupServant> {
    private final AppComponent appComponent;

    GetOnboardingHomePopupServant(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OnboardingHomePopupServant get() {
      return Preconditions.checkNotNull(
          appComponent.getOnboardingHomePopupServant(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetAcgConfigurationRepository
      implements Provider<ACGConfigurationRepository> {
    private final AppComponent appComponent;

    GetAcgConfigurationRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetSchedulerProvider implements Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    GetSchedulerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetUserFeedbackManager implements Provider<UserFeedbackManager> {
    private final AppComponent appComponent;

    GetUserFeedbackManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserFeedbackManager get() {
      return Preconditions.checkNotNull(
          appComponent.getUserFeedbackManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * globalNavActivityModule and appComponent are mandatory. reactFragmentHostModule is optional
   * and defaults to a new instance.
   */
  public static final class Builder {
    private GlobalNavActivityModule globalNavActivityModule;

    private ReactFragmentHostModule reactFragmentHostModule;

    private AppComponent appComponent;

    private Builder() {}

    public GlobalNavActivity.GlobalNavActivityComponent build() {
      // Checked before appComponent, so when both are missing the error names
      // GlobalNavActivityModule.
      if (globalNavActivityModule == null) {
        throw new IllegalStateException(GlobalNavActivityModule.class.getCanonicalName() + " must be set");
      }
      if (reactFragmentHostModule == null) {
        // The default is written back into the builder. A second build() from the same builder
        // reuses this module instance, while each component still gets its own cached bindings.
        this.reactFragmentHostModule = new ReactFragmentHostModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGlobalNavActivity_GlobalNavActivityComponent(this);
    }

    public Builder globalNavActivityModule(GlobalNavActivityModule globalNavActivityModule) {
      // Setters reject null at once with NullPointerException. build() reports
      // IllegalStateException only when a required setter was never called.
      this.globalNavActivityModule = Preconditions.checkNotNull(globalNavActivityModule);return this;
    }

    public Builder reactFragmentHostModule(ReactFragmentHostModule reactFragmentHostModule) {
      this.reactFragmentHostModule = Preconditions.checkNotNull(reactFragmentHostModule);return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);return this;
    }
  }
}
