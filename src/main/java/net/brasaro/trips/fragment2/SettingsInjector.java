/*
 * Completes a TripsNewTripBottomDialog by writing a ViewModelFactory into viewModelFactory and an
 * ErrorToastNavigator into tripsErrorLauncher. Each value is fetched from its provider when
 * injectMembers runs.
 */
package net.brasaro.trips.fragment2;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.trips.navigation.ErrorToastNavigator;

public final class SettingsInjector implements MembersInjector<TripsNewTripBottomDialog> {
    private final Provider<ViewModelFactory> trackerProvider;

    private final Provider<ErrorToastNavigator> navigatorProvider;

    public SettingsInjector(Provider<ViewModelFactory> trackerProvider, Provider<ErrorToastNavigator> navigatorProvider) {
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The view-model factory is set before the navigator. A failure in the navigator provider
     * leaves only the first field set.
     */
    @Override
    public void injectMembers(TripsNewTripBottomDialog instance) {
        injectTracker(instance, trackerProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * Callable alone when only the navigator needs to be replaced.
     */
    public static void injectNavigator(TripsNewTripBottomDialog instance, ErrorToastNavigator navigator) {
        instance.tripsErrorLauncher = navigator;
    }

    public static void injectTracker(TripsNewTripBottomDialog instance, ViewModelFactory tracker) {
        instance.viewModelFactory = tracker;
    }
}
