/*
 * Sets the two injected fields of an existing ProfileWidgetFragment. injectMembers takes a
 * ViewModelFactory and a NavigationRouter from its providers and writes them straight into the
 * fragment, the view model factory first. The static setters can also be called on their own to
 * assign a single field.
 */
package net.brasaro.profile.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileWidgetFragment> {
    private final Provider<ViewModelFactory> viewModelFactory;
    private final Provider<NavigationRouter> shellNavigationHelper;

    public ProfileFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactory, Provider<NavigationRouter> shellNavigationHelper) {
        this.viewModelFactory = viewModelFactory;
        this.shellNavigationHelper = shellNavigationHelper;
    }

    public static MembersInjector<ProfileWidgetFragment> create(Provider<ViewModelFactory> viewModelFactory, Provider<NavigationRouter> shellNavigationHelper) {
        return new ProfileFragmentMembersInjector(viewModelFactory, shellNavigationHelper);
    }

    @Override
    public void injectMembers(ProfileWidgetFragment instance) {
        // A fresh get() is made on each provider for every fragment injected, so how those
        // providers are scoped decides whether fragments share these objects.
        injectViewModelFactory(instance, viewModelFactory.get());
        injectShellNavigationHelper(instance, shellNavigationHelper.get());
    }

    public static void injectShellNavigationHelper(ProfileWidgetFragment instance, NavigationRouter shellNavigationHelper) {
        instance.shellNavigationHelper = shellNavigationHelper;
    }

    public static void injectViewModelFactory(ProfileWidgetFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
