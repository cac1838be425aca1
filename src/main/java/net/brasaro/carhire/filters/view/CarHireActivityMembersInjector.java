/*
 * Fills the dependency fields of a CarHireFiltersFragment from seven Dagger providers. The
 * constructor only stores the providers. When injectMembers runs, it takes one value from each
 * provider and hands it to a matching static setter, which writes it straight into a fragment
 * field. The static setters can also be called on their own to set a single field without going
 * through any provider.
 */
package net.brasaro.carhire.filters.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger;
import net.brasaro.carhire.filters.CarHireResultsRegistry;
import net.brasaro.carhire.filters.CarHireStateHolder;
import net.brasaro.carhire.filters.ResultsProvider;
import net.brasaro.carhire.quotes.CarHireConfig;
import net.brasaro.carhire.search.interactor.ResultFilter;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class CarHireActivityMembersInjector implements MembersInjector<CarHireFiltersFragment> {
    /**
     * Each provider feeds exactly one fragment field. The pairing is fixed by the setter call in
     * injectMembers, not by the provider's name; for example, this provider supplies
     * carHireResultsRegistry through injectTracker.
     */
    private final Provider<CarHireResultsRegistry> dispatcherProvider;
    private final Provider<CarHireStateHolder> configProvider;
    private final Provider<ResultsProvider> trackerProvider;

    private final Provider<AnalyticsDispatcher> analyticsProvider;
    private final Provider<ResultFilter> presenterProvider;
    private final Provider<CarHireConfig> navigatorProvider;
    private final Provider<CarHireAnalyticsLogger> cacheProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until injectMembers
     * runs.
     */
    public CarHireActivityMembersInjector(Provider<CarHireResultsRegistry> dispatcherProvider,
                                          Provider<CarHireStateHolder> configProvider,
                                          Provider<ResultsProvider> trackerProvider,
                                          Provider<AnalyticsDispatcher> analyticsProvider,
                                          Provider<ResultFilter> presenterProvider,
                                          Provider<CarHireConfig> navigatorProvider,
                                          Provider<CarHireAnalyticsLogger> cacheProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(CarHireFiltersFragment instance) {
        // get() is called once per provider for each injection, in the order listed. Whether each
        // call yields a fresh object or a shared one depends on how that type is bound in the
        // Dagger graph.
        injectTracker(instance, dispatcherProvider.get());
        injectConfig(instance, configProvider.get());
        injectRepository(instance, trackerProvider.get());
        injectAnalyticsDispatcher(instance, analyticsProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    /**
     * Each setter assigns the fragment field directly, so that field must be visible within this
     * package. The value is stored exactly as given, including null.
     */
    public static void injectAnalyticsDispatcher(CarHireFiltersFragment instance, AnalyticsDispatcher analyticsDispatcher) {
        instance.analyticsDispatcher = analyticsDispatcher;
    }

    public static void injectConfig(CarHireFiltersFragment instance, CarHireStateHolder config) {
        instance.carHireFiltersStateRegistry = config;
    }

    public static void injectTracker(CarHireFiltersFragment instance, CarHireResultsRegistry tracker) {
        instance.carHireResultsRegistry = tracker;
    }

    public static void injectNavigator(CarHireFiltersFragment instance, CarHireConfig navigator) {
        instance.configRepository = navigator;
    }

    public static void injectPresenter(CarHireFiltersFragment instance, ResultFilter presenter) {
        instance.filterStateExecutor = presenter;
    }

    public static void injectRepository(CarHireFiltersFragment instance, ResultsProvider repository) {
        // The ResultsProvider value lands in filtersVisibilityRegistry; injectMembers passes
        // trackerProvider's result here.
        instance.filtersVisibilityRegistry = repository;
    }

    public static void injectCache(CarHireFiltersFragment instance, CarHireAnalyticsLogger cache) {
        instance.miniEventLogger = cache;
    }
}
