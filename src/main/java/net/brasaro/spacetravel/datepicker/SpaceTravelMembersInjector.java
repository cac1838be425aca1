/*
 * Fills two fields of a SpaceTravelSearchFragment after it has been constructed. injectMembers
 * pulls one value from each Provider and hands it to a static setter that writes the field
 * directly. The static setters can also be called alone to set a single field without going
 * through a Provider.
 */
package net.brasaro.spacetravel.datepicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class SpaceTravelMembersInjector implements MembersInjector<SpaceTravelSearchFragment> {
    private final Provider<ViewModelFactory> trackerProvider;
    private final Provider<NavigationRouter> navigationProvider;

    public SpaceTravelMembersInjector(Provider<ViewModelFactory> trackerProvider,
            Provider<NavigationRouter> navigationProvider) {
        this.trackerProvider = trackerProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public void injectMembers(SpaceTravelSearchFragment instance) {
        injectTrackerField(instance, trackerProvider.get());
        injectNavigationField(instance, navigationProvider.get());
    }

    public static void injectNavigationField(SpaceTravelSearchFragment instance,
            NavigationRouter navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    public static void injectTrackerField(SpaceTravelSearchFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
