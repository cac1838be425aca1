/*
 * Fills two fields of a SpaceTravelWidgetFragment after construction. injectMembers takes one
 * value from each Provider and passes it to a static setter that assigns the field directly. The
 * setters can also be used alone to set one field without a Provider.
 */
package net.brasaro.spacetravel.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class SpaceTravelWidgetMembersInjector implements MembersInjector<SpaceTravelWidgetFragment> {
    private final Provider<ViewModelFactory> trackerProvider;
    private final Provider<NavigationRouter> navigationProvider;

    public SpaceTravelWidgetMembersInjector(Provider<ViewModelFactory> trackerProvider,
            Provider<NavigationRouter> navigationProvider) {
        this.trackerProvider = trackerProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public void injectMembers(SpaceTravelWidgetFragment instance) {
        injectTrackerField(instance, trackerProvider.get());
        injectNavigationField(instance, navigationProvider.get());
    }

    public static void injectNavigationField(SpaceTravelWidgetFragment instance,
            NavigationRouter navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    public static void injectTrackerField(SpaceTravelWidgetFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
