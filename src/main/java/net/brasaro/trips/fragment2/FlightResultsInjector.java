/*
 * Sets four fields of a TripsMenuFragment from Dagger providers: the presenter, the analytics
 * dispatcher, the navigation router and the error-toast navigator. injectMembers fetches each
 * value just before writing it, through one static helper per field, so graph code can also call a
 * single helper on its own.
 */
package net.brasaro.trips.fragment2;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.trips.home.TripsBottomMenuPresenter;
import net.brasaro.trips.navigation.ErrorToastNavigator;

public final class FlightResultsInjector implements MembersInjector<TripsMenuFragment> {
    private final Provider<TripsBottomMenuPresenter> presenterProvider;

    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    private final Provider<NavigationRouter> localizerProvider;

    private final Provider<ErrorToastNavigator> navigatorProvider;

    public FlightResultsInjector(Provider<TripsBottomMenuPresenter> presenterProvider, Provider<AnalyticsDispatcher> dispatcherProvider, Provider<NavigationRouter> localizerProvider, Provider<ErrorToastNavigator> navigatorProvider) {
        this.presenterProvider = presenterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.localizerProvider = localizerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Runs in a fixed order. If a provider throws midway, the fields set before it keep their
     * values and the later ones stay untouched.
     */
    @Override
    public void injectMembers(TripsMenuFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectDispatcher(instance, dispatcherProvider.get());
        injectLocalizer(instance, localizerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    public static void injectDispatcher(TripsMenuFragment instance, AnalyticsDispatcher dispatcher) {
        instance.analyticsDispatcher = dispatcher;
    }

    public static void injectPresenter(TripsMenuFragment instance, TripsBottomMenuPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Stores the router in shellNavigationHelper, and the helper below stores the
     * ErrorToastNavigator in tripsErrorLauncher. The fragment must declare these fields and keep
     * them accessible from this package.
     */
    public static void injectLocalizer(TripsMenuFragment instance, NavigationRouter localizer) {
        instance.shellNavigationHelper = localizer;
    }

    public static void injectNavigator(TripsMenuFragment instance, ErrorToastNavigator navigator) {
        instance.tripsErrorLauncher = navigator;
    }
}
