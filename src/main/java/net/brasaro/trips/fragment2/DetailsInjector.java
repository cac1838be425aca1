/*
 * Fills the two injected fields of a TripAdditionBottomMenuFragment after the fragment exists.
 * injectMembers reads one value from each provider and writes it straight into the fragment's
 * fields through the static helpers.
 */
package net.brasaro.trips.fragment2;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class DetailsInjector implements MembersInjector<TripAdditionBottomMenuFragment> {
    private final Provider<ViewModelFactory> trackerProvider;

    private final Provider<NavigationRouter> localizerProvider;

    public DetailsInjector(Provider<ViewModelFactory> trackerProvider, Provider<NavigationRouter> localizerProvider) {
        this.trackerProvider = trackerProvider;
        this.localizerProvider = localizerProvider;
    }

    @Override
    public void injectMembers(TripAdditionBottomMenuFragment instance) {
        injectTracker(instance, trackerProvider.get());
        injectLocalizer(instance, localizerProvider.get());
    }

    /**
     * The NavigationRouter lands in shellNavigationHelper. That field must stay visible to this
     * package for this assignment to compile.
     */
    public static void injectLocalizer(TripAdditionBottomMenuFragment instance,
            NavigationRouter localizer) {
        instance.shellNavigationHelper = localizer;
    }

    public static void injectTracker(TripAdditionBottomMenuFragment instance,
            ViewModelFactory tracker) {
        instance.viewModelFactory = tracker;
    }
}
