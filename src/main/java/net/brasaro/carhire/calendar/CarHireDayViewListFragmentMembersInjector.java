/*
 * Fills the eight dependency fields of CarHireDayViewListFragment as a Dagger MembersInjector. The
 * constructor keeps one javax.inject Provider per field. Each injectMembers call asks every
 * provider for an instance and writes it straight into the fragment's package-private field. The
 * static helpers each set a single field, for callers that already hold the value. Injection has
 * to finish before the fragment's onCreate, which hands these fields to its presenter.
 */
package net.brasaro.carhire.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.carhire.filters.CarHireResultsRegistry;
import net.brasaro.carhire.filters.CarHireStateHolder;
import net.brasaro.carhire.filters.ResultsProvider;
import net.brasaro.carhire.dayview.util.CubanWarningPolicy;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.minievents2.ResultTracker;

/**
 * Lives in the fragment's package because the fields it writes are package-private.
 */
public final class CarHireDayViewListFragmentMembersInjector implements MembersInjector<CarHireDayViewListFragment> {
    private final Provider<CubanWarningPolicy> refreshHandlerProvider;
    private final Provider<CommaProvider> commaProviderProvider;
    private final Provider<CarHireResultsRegistry> carHireRepositoryProvider;
    private final Provider<ResultsProvider> searchConfigStoreProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
    private final Provider<CarHireStateHolder> localizationCacheProvider;
    private final Provider<ResultTracker> pollingManagerProvider;

    /**
     * Providers are only stored here; no dependency is resolved until injectMembers runs.
     */
    public CarHireDayViewListFragmentMembersInjector(Provider<CubanWarningPolicy> refreshHandlerProvider, Provider<CommaProvider> commaProviderProvider, Provider<CarHireResultsRegistry> carHireRepositoryProvider, Provider<ResultsProvider> searchConfigStoreProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider, Provider<CarHireStateHolder> localizationCacheProvider, Provider<ResultTracker> pollingManagerProvider) {

        this.refreshHandlerProvider = refreshHandlerProvider;
        this.commaProviderProvider = commaProviderProvider;
        this.carHireRepositoryProvider = carHireRepositoryProvider;
        this.searchConfigStoreProvider = searchConfigStoreProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
        this.localizationCacheProvider = localizationCacheProvider;
        this.pollingManagerProvider = pollingManagerProvider;
    }

    @Override
    public void injectMembers(CarHireDayViewListFragment instance) {

        // Provider.get() returns a new or shared instance depending on the binding's scope, so
        // calling injectMembers again may replace earlier instances.
        instance.refreshHandler = refreshHandlerProvider.get();
        // The CommaProvider lands in the field named commaProvider2.
        instance.commaProvider2 = commaProviderProvider.get();
        instance.carHireRepository = carHireRepositoryProvider.get();
        instance.searchConfigStore = searchConfigStoreProvider.get();
        instance.acgConfigurationRepository = acgConfigurationRepositoryProvider.get();
        instance.analyticsDispatcher = analyticsDispatcherProvider.get();
        instance.localizationCache = localizationCacheProvider.get();
        instance.pollingManager = pollingManagerProvider.get();
    }

    /**
     * Each static helper assigns one field, in the same way injectMembers does, without going
     * through a Provider.
     */
    public static void injectAnalyticsDispatcher(CarHireDayViewListFragment instance, AnalyticsDispatcher analyticsDispatcherParam) {
        instance.analyticsDispatcher = analyticsDispatcherParam;
    }

    public static void injectRefreshHandler(CarHireDayViewListFragment instance, CubanWarningPolicy refreshHandler) {
        instance.refreshHandler = refreshHandler;
    }

    public static void injectCarHireRepository(CarHireDayViewListFragment instance, CarHireResultsRegistry carHireRepositoryParam) {
        instance.carHireRepository = carHireRepositoryParam;
    }

    public static void injectCommaProvider(CarHireDayViewListFragment instance, CommaProvider commaProviderParam) {
        instance.commaProvider2 = commaProviderParam;
    }

    public static void injectAcgRepository(CarHireDayViewListFragment instance, ACGConfigurationRepository acgConfigurationRepositoryParam) {
        instance.acgConfigurationRepository = acgConfigurationRepositoryParam;
    }

    public static void injectLocalizationCache(CarHireDayViewListFragment instance, CarHireStateHolder localizationCacheParam) {
        instance.localizationCache = localizationCacheParam;
    }

    public static void injectPollingManager(CarHireDayViewListFragment instance, ResultTracker pollingManagerParam) {
        instance.pollingManager = pollingManagerParam;
    }

    public static void injectSearchConfigStore(CarHireDayViewListFragment instance, ResultsProvider searchConfigStoreParam) {
        instance.searchConfigStore = searchConfigStoreParam;
    }
}
