/*
 * Fills five fields of a CombinedResultsFragment from Dagger providers. injectMembers asks each
 * provider for one value per call and hands it to a static method that assigns exactly one field.
 * Because those methods are public and static, a caller can also set a single field without the
 * injector instance.
 */
package net.brasaro.hokkaido.combinedresults.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.results.callbacks.FragmentFactory;
import net.brasaro.hokkaido.contract.search.compare.CompareFragmentFactory;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class CompareActivityMembersInjector implements MembersInjector<CombinedResultsFragment> {
    private final Provider<CompareFragmentFactory> carHireProvider;
    private final Provider<net.brasaro.carhire.contract.navigation.FragmentFactory> searchTrackerProvider;
    private final Provider<FragmentFactory> statsTrackerProvider;
    private final Provider<NavigationRouter> configProvider;
    private final Provider<ViewModelFactory> trackerProvider;

    /**
     * The parameter order is not the field order. It is CompareFragmentFactory, results
     * FragmentFactory, car-hire FragmentFactory, ViewModelFactory, NavigationRouter, and callers
     * must pass the providers positionally in this order.
     */
    public CompareActivityMembersInjector(Provider<CompareFragmentFactory> carHireProvider, Provider<FragmentFactory> statsTrackerProvider, Provider<net.brasaro.carhire.contract.navigation.FragmentFactory> searchTrackerProvider, Provider<ViewModelFactory> trackerProvider, Provider<NavigationRouter> configProvider) {
        this.carHireProvider = carHireProvider;
        this.statsTrackerProvider = statsTrackerProvider;
        this.searchTrackerProvider = searchTrackerProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Each provider's get runs once per call, in the order below. No null check is made, so
     * whatever a provider returns is stored as it is.
     */
    public void injectMembers(CombinedResultsFragment instance) {
        injectCarHireNavigator(instance, this.searchTrackerProvider.get());
        injectStatsTracker(instance, this.carHireProvider.get());
        injectSearchTracker(instance, this.statsTrackerProvider.get());
        injectConfig(instance, this.configProvider.get());
        injectTracker(instance, this.trackerProvider.get());
    }

    /**
     * Method names do not match their targets. This one writes carHireWidgetFactory,
     * injectStatsTracker writes flightsWidgetFactory and injectSearchTracker writes
     * hotelsWidgetFactory.
     */
    public static void injectCarHireNavigator(CombinedResultsFragment instance, net.brasaro.carhire.contract.navigation.FragmentFactory carHireNavigator) {
        instance.carHireWidgetFactory = carHireNavigator;
    }

    public static void injectStatsTracker(CombinedResultsFragment instance, CompareFragmentFactory statsTracker) {
        instance.flightsWidgetFactory = statsTracker;
    }

    public static void injectSearchTracker(CombinedResultsFragment instance, FragmentFactory searchTracker) {
        instance.hotelsWidgetFactory = searchTracker;
    }

    public static void injectConfig(CombinedResultsFragment instance, NavigationRouter config) {
        instance.shellNavigationHelper = config;
    }

    public static void injectTracker(CombinedResultsFragment instance, ViewModelFactory tracker) {
        instance.viewModelFactory = tracker;
    }
}
