/*
 * Injects GlobalNavActivity's fields from an AppComponent and two modules. The Builder collects
 * those inputs and build() checks them. The constructor then runs initialize, which wraps
 * app-level getters in Provider adapters and wraps module factories in DoubleCheck. inject reads
 * those provider fields, calls appComponent directly for other bindings, and creates some objects
 * on the spot. The provider fields set in initialize are the only state shared between inject
 * calls.
 */
package net.brasaro.app.presentation.globalnav.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.globalnav.GlobalNavActivityModule;
import net.brasaro.app.di.globalnav.GlobalNavActivityModule_ProvideHomePopupDecisionEngineFactory;
import net.brasaro.app.di.globalnav.GlobalNavActivityModule_ProvideMigrationPopupServantFactory;
import net.brasaro.app.di.globalnav.GlobalNavActivityModule_ProvideTabOrderProviderFactory;
import net.brasaro.app.di.reactnative.ReactFragmentDelegateFactory;
import net.brasaro.app.di.reactnative.ReactFragmentHostModule;
import net.brasaro.app.di.reactnative.ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory;
import net.brasaro.app.domain.common.application.MigrationPopupServant;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.presentation.globalnav.navigation.FragmentCreationParam;
import net.brasaro.app.presentation.globalnav.presenter.GlobalNavPresenter;
import net.brasaro.go.application.tracking.TrackingInitializer;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.home.domain.HomePopupDecisionEngine;
import net.brasaro.go.onboarding.domain.GDPROptInPopupServant;
import net.brasaro.go.onboarding.domain.OnboardingHomePopupServant;
import net.brasaro.go.platform.apprating.UserFeedbackManager;
import net.brasaro.go.util.session.SessionTracker;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapperImpl;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.navigation.globalnav.FragmentNavigator;
import net.brasaro.shell.navigation.globalnav.activity.BottomNavAnimator;
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavModule;
import net.brasaro.shell.navigation.globalnav.activity.NavigatorProviderFactory;
import net.brasaro.shell.navigation.globalnav.activity.TabNavigationHolder;
import net.brasaro.shell.navigation.globalnav.activity.TabOrderProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.ui.base.BaseActivity_MembersInjector;

import com.appsflyer.AppsFlyerLib;

/**
 * Component for GlobalNavActivity. Cached bindings live in each instance, so two separately built
 * components give two decision engines and tab order providers. Reusing one component keeps the
 * same objects across repeated inject calls; the presenter is made anew on each.
 */
public final class DaggerGlobalNavActivity_GlobalNavActivityComponent implements GlobalNavActivity.GlobalNavComponent {
  /**
   * Kept so injection can call appComponent getters directly for bindings that have no provider
   * field here.
   */
  private AppComponent appComponent;

  /**
   * Each Get* field below is an uncached adapter: every get() queries appComponent again and
   * checks the result for null.
   */
  private GetDeferredDeeplinkData getDeferredDeeplinkDataProvider;

  private GetFirstTimeChecker getFirstTimeCheckerProvider;

  private GetGDPROptInPopupServant getGDPROptInPopupServantProvider;

  private GetOnboardingHomePopupServant getOnboardingHomePopupServantProvider;

  private GetSchedulerProvider getSchedulerProvider;

  private GetUserFeedbackManager getUserFeedbackManagerProvider;

  /**
   * Read only as an input to the decision engine factory in initialize; inject never calls it
   * directly.
   */
  private Provider<MigrationPopupServant> provideMigrationPopupServantProvider;

  /**
   * Shared by two factories, the decision engine and the tab order provider, so both draw the
   * repository from the same adapter.
   */
  private GetAcgConfigurationRepository getAcgConfigurationRepositoryProvider;

  /**
   * Cached per component, so every presenter built by this component's inject calls gets the same
   * engine.
   */
  private Provider<HomePopupDecisionEngine> provideHomePopupDecisionEngineProvider;

  /**
   * Cached per component; injectTabConfig receives this same object on each inject call.
   */
  private Provider<TabOrderProvider> provideTabOrderProvider;

  private Provider<ReactFragmentDelegateFactory> provideReactFragmentDelegateFactoryProvider;

  /**
   * Private, so a component exists only through Builder.build, after its null checks have passed.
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
   * decision engine before its inputs would do that.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
    // These adapters keep only the appComponent reference, so creating them here calls none of its
    // getters.
    this.getSchedulerProvider = new GetSchedulerProvider(builder.appComponent);
    this.getDeferredDeeplinkDataProvider = new GetDeferredDeeplinkData(builder.appComponent);
    this.getFirstTimeCheckerProvider = new GetFirstTimeChecker(builder.appComponent);
    this.getUserFeedbackManagerProvider = new GetUserFeedbackManager(builder.appComponent);
    this.getOnboardingHomePopupServantProvider =
        new GetOnboardingHomePopupServant(builder.appComponent);
    // Built from the module alone with no provider inputs, so it can come first; it must exist
    // before the decision engine factory below takes it.
    this.provideMigrationPopupServantProvider =
        DoubleCheck.provider(
            GlobalNavActivityModule_ProvideMigrationPopupServantFactory.create(
                builder.globalNavActivityModule));
    this.getAcgConfigurationRepositoryProvider =
        new GetAcgConfigurationRepository(builder.appComponent);
    this.getGDPROptInPopupServantProvider = new GetGDPROptInPopupServant(builder.appComponent);
    // DoubleCheck runs the wrapped factory on the first get() only and returns that first engine
    // on later calls.
    this.provideHomePopupDecisionEngineProvider =
        DoubleCheck.provider(
            GlobalNavActivityModule_ProvideHomePopupDecisionEngineFactory.create(
                builder.globalNavActivityModule,
                getUserFeedbackManagerProvider,
                getOnboardingHomePopupServantProvider,
                provideMigrationPopupServantProvider,
                getAcgConfigurationRepositoryProvider,
                getGDPROptInPopupServantProvider));
    // Cached like the engine, and takes the same repository adapter assigned above.
    this.provideTabOrderProvider =
        DoubleCheck.provider(
            GlobalNavActivityModule_ProvideTabOrderProviderFactory.create(
                builder.globalNavActivityModule, getAcgConfigurationRepositoryProvider));
    // Needs only reactFragmentHostModule, which build() fills with a new default module if none
    // was set.
    this.provideReactFragmentDelegateFactoryProvider =
        DoubleCheck.provider(
            ReactFragmentHostModule_ProvideReactFragmentDelegateFactoryFactory.create(
                builder.reactFragmentHostModule));
  }

  @Override
  public void inject(GlobalNavActivity activity) {
    // The returned instance is not needed here, so it is dropped.
    injectGlobalNavActivity(activity);
  }

  /**
   * The shell base's fields are set before GlobalNavActivity's own fields. LocalizationManager is
   * fetched twice, once for each class's field, and each fetch queries appComponent separately. A
   * null from any component method throws NullPointerException at that step. Fields injected
   * before it stay set and later ones stay unset.
   */
  private GlobalNavActivity injectGlobalNavActivity(GlobalNavActivity instance) {
    BaseActivity_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));

    BaseActivity_MembersInjector.injectBundleSizeLogger(
        instance,
        Preconditions.checkNotNull(
            appComponent.getBundleSizeLogger(),
            "Cannot return null from a non-@Nullable component method"));

    // A new GlobalNavModule and navigator provider are made on each injection; nothing here caches
    // them.
    GlobalNavActivity_MembersInjector.injectNavigatorFactory(
        instance, NavigatorProviderFactory.proxyProvideNavigatorProvider(new GlobalNavModule()));

    GlobalNavActivity_MembersInjector.injectTabConfig(instance, provideTabOrderProvider.get());

    // The global nav tabs are made by the graph's fragment navigator, from their fragment code
    // and navigation param.
    final net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator fragmentNavigator =
        Preconditions.checkNotNull(
            appComponent.getFragmentNavigator(),
            "Cannot return null from a non-@Nullable component method");
    // The lambda captures the navigator fetched once above, and builds a new FragmentCreationParam
    // each time a tab fragment is requested.
    GlobalNavActivity_MembersInjector.injectFragmentNavigator(
        instance,
        (FragmentNavigator) tab -> fragmentNavigator.newFragmentInstance(
            new FragmentCreationParam(tab.getFragmentCode(), tab.getNavigationParam())));

    // A new presenter per injection, over the component's single decision engine.
    GlobalNavActivity_MembersInjector.injectGlobalNavPresenter(
        instance,
        new GlobalNavPresenter(
            provideHomePopupDecisionEngineProvider.get(),
            getUserFeedbackManagerProvider.get(),
            getDeferredDeeplinkDataProvider.get(),
            getFirstTimeCheckerProvider.get(),
            getSchedulerProvider.get(),
            appComponent.getAnalyticsDispatcher()));

    // Fetched and null-checked on each injection rather than held in a provider field.
    GlobalNavActivity_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.shellNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));

    // Cached through DoubleCheck, so repeated injections through one component share this factory.
    GlobalNavActivity_MembersInjector.injectReactNativeComponentFactory(
        instance, provideReactFragmentDelegateFactoryProvider.get());

    // A new SessionTracker per injection, built from the analytics dispatcher and current time
    // fetched at this point.
    GlobalNavActivity_MembersInjector.injectSessionTracker(
        instance, new SessionTracker(appComponent.getAnalyticsDispatcher(), appComponent.getCurrentTime()));

    // The AppsFlyer wrapper is new per injection, but AppsFlyerLib.getInstance() returns the
    // library's shared instance, so every wrapper wraps that same object.
    GlobalNavActivity_MembersInjector.injectAppInitializer(
        instance,
        new TrackingInitializer(
            appComponent.getAppsFlyerConfigurator(),
            new AppsFlyerApiWrapperImpl(appComponent.getContext(), appComponent.getApplication(), AppsFlyerLib.getInstance()),
            appComponent.acgConfigurationRepository()));

    // The deeplink tracking field is filled from the deeplink analytics logger getter.
    GlobalNavActivity_MembersInjector.injectDeeplinkTrackingUseCase(
        instance,
        Preconditions.checkNotNull(
            appComponent.getDeeplinkAnalyticsLogger(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));

    // This uses acgConfigurationRepository(), a different component method from
    // getAcgConfigurationRepository() behind the cached providers; the code here does not show
    // whether both return the same object.
    GlobalNavActivity_MembersInjector.injectConfigurationRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.acgConfigurationRepository(),
            "Cannot return null from a non-@Nullable component method"));

    // The analytics dispatcher is fetched again here for the field, separately from the fetches
    // passed to the presenter and session tracker.
    GlobalNavActivity_MembersInjector.injectAnalyticsDispatcher(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalyticsDispatcher(),
            "Cannot return null from a non-@Nullable component method"));

    GlobalNavActivity_MembersInjector.injectBranchHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getBranchHelper(),
            "Cannot return null from a non-@Nullable component method"));

    // Each injection creates its own animator and tab holder.
    GlobalNavActivity_MembersInjector.injectBottomNavigationAnimator(instance, new BottomNavAnimator());

    // The tab switch controller field receives a fresh TabNavigationHolder.
    GlobalNavActivity_MembersInjector.injectTabSwitchController(instance, new TabNavigationHolder());

    // Returned only to the inject wrapper, which ignores it.
    return instance;
  }

  /**
   * Static nested adapters hold just the appComponent reference, not the outer component, and do
   * no caching of their own.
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

  private static class GetFirstTimeChecker implements Provider<FirstTimeCheck> {
    private final AppComponent appComponent;

    GetFirstTimeChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirstTimeCheck get() {
      return Preconditions.checkNotNull(
          appComponent.getFirstTimeChecker(),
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

  /**
   * Both cached factories that take this adapter share it, but it queries appComponent again on
   * every get().
   */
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
   * Collects the three inputs; build() validates them and passes itself to the component, which
   * copies the fields once in initialize.
   */
  public static final class Builder {
    private GlobalNavActivityModule globalNavActivityModule;

    private ReactFragmentHostModule reactFragmentHostModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in order: module first, then the React module default, then appComponent; if both
     * required inputs are missing, the exception names GlobalNavActivityModule.
     */
    public GlobalNavActivity.GlobalNavComponent build() {
      if (globalNavActivityModule == null) {
        throw new IllegalStateException(GlobalNavActivityModule.class.getCanonicalName() + " must be set");
      }
      // The React host module is optional; when unset, build() stores a new default instance in
      // the builder, so a later build reuses it.
      if (reactFragmentHostModule == null) {
        this.reactFragmentHostModule = new ReactFragmentHostModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Calling build() again on the same builder yields a separate component with its own cached
      // engine and tab order provider.
      return new DaggerGlobalNavActivity_GlobalNavActivityComponent(this);
    }

    /**
     * Setters reject null at once with NullPointerException, so build() only ever finds a field
     * null when its setter was never called; a second call replaces the earlier value.
     */
    public Builder globalNavActivityModule(GlobalNavActivityModule globalNavActivityModule) {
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
