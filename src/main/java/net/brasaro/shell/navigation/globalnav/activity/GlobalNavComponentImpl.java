/*
 * Wires the global navigation activity's dependencies from the app-wide component and a
 * GlobalNavModule. Construction creates one provider per dependency: most forward to an
 * AppComponent getter with a null check, the kill switch presenter is assembled from several of
 * them, and the presenter and tab navigation factory are wrapped in DoubleCheck so each is built
 * at most once per component. accept then pulls the values and hands them to the activity through
 * GlobalNavActivityMembersInjector setters.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import javax.inject.Provider;

import net.brasaro.shell.android.application.AppBuildInfo;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.shell.deprecation.DeprecationCheckerFactory;
import net.brasaro.shell.deprecation.DeprecationPresenterFactory;
import net.brasaro.shell.deprecation.KillSwitchPresenter;
import net.brasaro.shell.firsttime.FirstTimeCheck;
import net.brasaro.shell.threading.rx.SchedulerProvider;

final class GlobalNavComponentImpl implements GlobalNavActivity.GlobalNavComponent {
  /**
   * Wrapped in DoubleCheck, so every injection through this component receives the same presenter.
   */
  private Provider<GlobalNavActivityPresenter> navigationHandlerProvider;

  /**
   * Also memoized, so repeated injections share one TabNavigationFactory.
   */
  private Provider<TabNavigationFactory> navigatorProvider;

  private Provider<SchedulerProvider> schedulerProviderField;

  private Provider<net.brasaro.shell.system.navigation.ExternalNavigator> navigationProvider;

  private Provider<net.brasaro.shell.android.resources.StringResources> stringResourcesProvider;

  private Provider<ACGConfigurationRepository> configurationRepositoryProvider;

  private Provider<AnalyticsDispatcher> analyticsProvider;

  private Provider<AppBuildInfo> appBuildInfoProvider;

  private Provider<String> versionProvider;

  /**
   * Yields the KillSwitchPresenter built in initialize, which feeds the presenter's factory.
   */
  private Provider<KillSwitchPresenter> featureFlagsProvider;

  private Provider<DeferredDeeplinkData> deferredDeeplinkProvider;

  /**
   * Yields FirstTimeCheck from the app component for the presenter's factory.
   */
  private Provider<FirstTimeCheck> componentProvider;

  /**
   * Kept so injectMembers can read app-wide values directly, without a provider.
   */
  private final AppComponent appComponent;

  /**
   * There is no setter for the module, so build always creates a default GlobalNavModule.
   */
  static final class Builder {

    private GlobalNavModule module;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException rather than later at build time.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GlobalNavActivity.GlobalNavComponent build() {
      if (module == null) {
        this.module = new GlobalNavModule();
      }
      // Throws IllegalStateException if appComponent was never set.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GlobalNavComponentImpl(module, appComponent);
    }

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {}
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GlobalNavModule module, final AppComponent appComponent) {
    this.schedulerProviderField = new SchedulerProviderProvider(appComponent);
    this.deferredDeeplinkProvider = new DeferredDeeplinkDataProvider(appComponent);
    this.componentProvider = new ComponentProvider(appComponent);
    this.navigationProvider = new NavigationDispatcherProvider(appComponent);
    this.stringResourcesProvider = new StringResourcesProvider(appComponent);
    this.configurationRepositoryProvider = new ConfigurationRepositoryProvider(appComponent);
    this.analyticsProvider = new AnalyticsDispatcherProvider(appComponent);
    this.appBuildInfoProvider = new AppBuildInfoProvider(appComponent);
    this.versionProvider = new StringProvider(appComponent);
    // DeprecationCheckerFactory.getInstance is passed as is, alongside the six forwarding
    // providers.
    this.featureFlagsProvider =
        DeprecationPresenterFactory.create(
            navigationProvider,
            stringResourcesProvider,
            configurationRepositoryProvider,
            analyticsProvider,
            DeprecationCheckerFactory.getInstance(),
            appBuildInfoProvider,
            versionProvider);
    // DoubleCheck memoizes thread-safely: the first get builds the presenter and later gets return
    // that same instance.
    this.navigationHandlerProvider =
        dagger.internal.DoubleCheck.provider(
            GlobalNavPresenterFactory.create(
                module,
                schedulerProviderField,
                deferredDeeplinkProvider,
                componentProvider,
                featureFlagsProvider));
    this.navigatorProvider =
        dagger.internal.DoubleCheck.provider(NavigatorProviderFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private GlobalNavActivity injectMembers(GlobalNavActivity instance) {
    GlobalNavActivityMembersInjector.setPresenter(instance, navigationHandlerProvider.get());
    GlobalNavActivityMembersInjector.setDependencies(
        instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNavigationRouter()));
    GlobalNavActivityMembersInjector.setFeatureFlags(
        instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getFeatureToggles()));
    GlobalNavActivityMembersInjector.setNavigatorProvider(instance, navigatorProvider.get());
    GlobalNavActivityMembersInjector.setNavigationFlow(
        instance,
        dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getTabOrderProvider()));
    GlobalNavActivityMembersInjector.setConfigRepository(
        instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getConfigurationRepository()));
    GlobalNavActivityMembersInjector.setAnalyticsDispatcher(
        instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsDispatcher()));
    // A new BottomNavAnimator is created for each injection rather than shared.
    GlobalNavActivityMembersInjector.setNavigationLogger(instance, new BottomNavAnimator());
    GlobalNavActivityMembersInjector.setActivityViewModel(
        instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getTabNavigationHolder()));
    GlobalNavActivityMembersInjector.setPlugins(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getFeatureOverrides()));
    return instance;
  }

  @Override
  public void accept(GlobalNavActivity globalnavActivity) {
    // Called from the activity's initialize; all results land in the activity's fields.
    injectMembers(globalnavActivity);
  }

  private GlobalNavComponentImpl(final GlobalNavModule module, final AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(module, appComponent);
  }

  /**
   * Each nested provider below holds the app component and calls its getter on every get, so
   * nothing is cached here, and a null result throws NullPointerException.
   */
  private static class AnalyticsDispatcherProvider implements Provider<AnalyticsDispatcher> {
    private final AppComponent appComponent;

    AnalyticsDispatcherProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsDispatcher get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsDispatcher());
    }
  }

  private static class AppBuildInfoProvider implements Provider<AppBuildInfo> {
    private final AppComponent appComponent;

    AppBuildInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppBuildInfo get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getBuildInfo());
    }
  }

  /**
   * Yields the app instance id, which initialize passes to the kill switch presenter factory as
   * versionProvider.
   */
  private static class StringProvider implements Provider<String> {
    private final AppComponent appComponent;

    StringProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppInstanceId());
    }
  }

  private static class ConfigurationRepositoryProvider
      implements Provider<ACGConfigurationRepository> {
    private final AppComponent appComponent;

    ConfigurationRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getConfigurationRepository());
    }
  }

  private static class StringResourcesProvider
      implements Provider<net.brasaro.shell.android.resources.StringResources> {
    private final AppComponent appComponent;

    StringResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public net.brasaro.shell.android.resources.StringResources get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getStringResources());
    }
  }

  /**
   * Yields the app component's navigator as the ExternalNavigator the kill switch presenter
   * factory takes.
   */
  private static class NavigationDispatcherProvider
      implements Provider<net.brasaro.shell.system.navigation.ExternalNavigator> {
    private final AppComponent appComponent;

    NavigationDispatcherProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public net.brasaro.shell.system.navigation.ExternalNavigator get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNavigator());
    }
  }

  /**
   * Yields the schedulers the presenter's factory receives.
   */
  private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSchedulers());
    }
  }

  /**
   * Yields deferred deeplink data for the presenter's factory.
   */
  private static class DeferredDeeplinkDataProvider implements Provider<DeferredDeeplinkData> {
    private final AppComponent appComponent;

    DeferredDeeplinkDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeferredDeeplinkData get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDeferredDeeplinkData());
    }
  }

  private static class ComponentProvider implements Provider<FirstTimeCheck> {
    private final AppComponent appComponent;

    ComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirstTimeCheck get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getFirstTimeCheck());
    }
  }
}
