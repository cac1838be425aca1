/*
 * Fills the dependency fields of a GlobalNavActivity from ten Dagger providers. The constructor
 * only stores one provider per dependency. injectMembers calls get() on each provider and passes
 * the value to a static setter, which writes it straight into a field of the activity. The setters
 * are also public on their own, so a single field can be set without touching the others. Each
 * injectMembers call asks every provider again, so whether the activity receives a shared or a
 * fresh object depends on the provider it was given.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.navigation.di.ActivityBoundComponent;
import net.brasaro.shell.navigation.di.FragmentFactory;

public final class GlobalNavActivityMembersInjector implements MembersInjector<GlobalNavActivity> {
    private final Provider<GlobalNavActivityPresenter> presenter;

    private final Provider<NavigationRouter> dependencies;

    private final Provider<FragmentFactory> featureFlags;

    private final Provider<TabNavigationFactory> navigatorProvider;

    private final Provider<TabOrderProvider> navigationFlow;

    private final Provider<ACGConfigurationRepository> configRepository;

    private final Provider<AnalyticsDispatcher> analyticsDispatcher;

    private final Provider<BottomNavAnimator> navigationLogger;

    private final Provider<TabNavigationHolder> activityViewModel;

    private final Provider<Set<ActivityBoundComponent>> plugins;

    /**
     * Nothing is fetched here, so building the injector has no effect on any activity until
     * injectMembers runs.
     */
    public GlobalNavActivityMembersInjector(
            Provider<GlobalNavActivityPresenter> presenter,
            Provider<NavigationRouter> dependencies,
            Provider<FragmentFactory> featureFlags,
            Provider<TabNavigationFactory> navigatorProvider,
            Provider<TabOrderProvider> navigationFlow,
            Provider<ACGConfigurationRepository> configRepository,
            Provider<AnalyticsDispatcher> analyticsDispatcher,
            Provider<BottomNavAnimator> navigationLogger,
            Provider<TabNavigationHolder> activityViewModel,
            Provider<Set<ActivityBoundComponent>> plugins) {
        this.presenter = presenter;
        this.dependencies = dependencies;
        this.featureFlags = featureFlags;
        this.navigatorProvider = navigatorProvider;
        this.navigationFlow = navigationFlow;
        this.configRepository = configRepository;
        this.analyticsDispatcher = analyticsDispatcher;
        this.navigationLogger = navigationLogger;
        this.activityViewModel = activityViewModel;
        this.plugins = plugins;
    }

    /**
     * Each static setter assigns one field of the activity directly, so those fields must be
     * visible from this package; calling one setter replaces only that field.
     */
    public static void setConfigRepository(
            GlobalNavActivity instance, ACGConfigurationRepository configRepository) {
        instance.configurationRepository = configRepository;
    }

    public static void setAnalyticsDispatcher(
            GlobalNavActivity instance, AnalyticsDispatcher analyticsDispatcher) {
        instance.analyticsDispatcher = analyticsDispatcher;
    }

    /**
     * The BottomNavAnimator passed as navigationLogger is stored in the activity's
     * visibilityController field.
     */
    public static void setNavigationLogger(
            GlobalNavActivity instance, BottomNavAnimator navigationLogger) {
        instance.visibilityController = navigationLogger;
    }

    public static void setFeatureFlags(
            GlobalNavActivity instance, FragmentFactory featureFlags) {
        instance.fragmentFactory2 = featureFlags;
    }

    public static void setPlugins(
            GlobalNavActivity instance, Set<ActivityBoundComponent> plugins) {
        instance.plugins = plugins;
    }

    public static void setActivityViewModel(
            GlobalNavActivity instance, TabNavigationHolder activityViewModel) {
        instance.tabNavigationHolder = activityViewModel;
    }

    /**
     * The presenter is stored as navigationHandler, and the NavigationRouter from setDependencies
     * as deeplinkNavigator.
     */
    public static void setPresenter(GlobalNavActivity instance, GlobalNavActivityPresenter presenter) {
        instance.navigationHandler = presenter;
    }

    public static void setDependencies(GlobalNavActivity instance, NavigationRouter dependencies) {
        instance.deeplinkNavigator = dependencies;
    }

    /**
     * Resolves each provider once, in the order shown, and assigns the result before moving on; if
     * a provider throws, the fields already set keep their values and the later ones stay unset.
     */
    @Override
    public void injectMembers(GlobalNavActivity instance) {
        setPresenter(instance, presenter.get());
        setDependencies(instance, dependencies.get());
        setFeatureFlags(instance, featureFlags.get());
        setNavigatorProvider(instance, navigatorProvider.get());
        setNavigationFlow(instance, navigationFlow.get());
        setConfigRepository(instance, configRepository.get());
        setAnalyticsDispatcher(instance, analyticsDispatcher.get());
        setNavigationLogger(instance, navigationLogger.get());
        setActivityViewModel(instance, activityViewModel.get());
        setPlugins(instance, plugins.get());
    }

    /**
     * Declared after injectMembers but called by it like the other setters; the
     * TabNavigationFactory goes to tabProvider and, below, the TabOrderProvider to tabConfig.
     */
    public static void setNavigatorProvider(
            GlobalNavActivity instance, TabNavigationFactory navigatorProvider) {
        instance.tabProvider = navigatorProvider;
    }

    public static void setNavigationFlow(GlobalNavActivity instance, TabOrderProvider navigationFlow) {
        instance.tabConfig = navigationFlow;
    }

}
