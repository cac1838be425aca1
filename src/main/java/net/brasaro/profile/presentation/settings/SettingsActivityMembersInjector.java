/*
 * Injects a SettingsFragment's viewModelFactory and shellNavigationHelper fields. injectMembers
 * asks each provider for a value on every call and hands it to the static setter for that field.
 */
package net.brasaro.profile.presentation.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<ViewModelFactory> sessionProvider;
    private final Provider<NavigationRouter> helperProvider;

    public SettingsActivityMembersInjector(Provider<ViewModelFactory> sessionProvider,
                                           Provider<NavigationRouter> helperProvider) {
        this.sessionProvider = sessionProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // The session factory goes in before the navigation router; each fragment costs one get()
        // per provider.
        injectSession(instance, sessionProvider.get());
        injectHelper(instance, helperProvider.get());
    }

    public static void injectHelper(SettingsFragment instance, NavigationRouter helper) {
        // The field is assigned directly, which needs it to be visible from this package.
        instance.shellNavigationHelper = helper;
    }

    public static void injectSession(SettingsFragment instance, ViewModelFactory session) {
        instance.viewModelFactory = session;
    }
}
