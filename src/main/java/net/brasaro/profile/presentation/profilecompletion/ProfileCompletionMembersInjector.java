/*
 * Fills a ProfileCompletionFragment's viewModelFactory and shellNavigationHelper fields from two
 * providers. injectMembers takes one fresh value from each provider and routes it through the
 * matching static setter, which can also be used alone with values already at hand.
 */
package net.brasaro.profile.presentation.profilecompletion;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ProfileCompletionMembersInjector implements MembersInjector<ProfileCompletionFragment> {
    private final Provider<ViewModelFactory> sessionProvider;

    private final Provider<NavigationRouter> helperProvider;

    public ProfileCompletionMembersInjector(Provider<ViewModelFactory> sessionProvider,
                                            Provider<NavigationRouter> helperProvider) {
        this.sessionProvider = sessionProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(ProfileCompletionFragment instance) {
        // The factory is injected first, then the router, and each provider is called once per
        // fragment.
        injectSession(instance, sessionProvider.get());
        injectHelper(instance, helperProvider.get());
    }

    public static void injectHelper(ProfileCompletionFragment instance,
                                    NavigationRouter helper) {
        // This is a direct field write, so the fragment must keep this field non-private and in
        // reach of this package.
        instance.shellNavigationHelper = helper;
    }

    public static void injectSession(ProfileCompletionFragment instance, ViewModelFactory session) {
        instance.viewModelFactory = session;
    }
}
