/*
 * Injects three fields of a ThirdPartyFragment, each from its own provider: viewModelFactory,
 * shellNavigationHelper and navigator. injectMembers calls each provider once per fragment and
 * forwards the value to a static setter. The setters also work alone when the caller already holds
 * the objects.
 */
package net.brasaro.profile.presentation.thirdparty;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.profile.logging.ProfileEventLogger;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ThirdPartyActivityMembersInjector implements MembersInjector<ThirdPartyFragment> {
    private final Provider<ViewModelFactory> sessionProvider;
    private final Provider<NavigationRouter> helperProvider;
    private final Provider<ProfileEventLogger> profileProvider;

    public ThirdPartyActivityMembersInjector(Provider<ViewModelFactory> sessionProvider,
                                             Provider<NavigationRouter> helperProvider,
                                             Provider<ProfileEventLogger> profileProvider) {
        this.sessionProvider = sessionProvider;
        this.helperProvider = helperProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public void injectMembers(ThirdPartyFragment instance) {
        // Injection runs in a fixed order: factory, then router, then event logger.
        injectSession(instance, sessionProvider.get());
        injectHelper(instance, helperProvider.get());
        injectProfile(instance, profileProvider.get());
    }

    public static void injectProfile(ThirdPartyFragment instance, ProfileEventLogger navigator) {
        // The ProfileEventLogger is stored in the fragment's field named navigator, so that
        // field's declared type must accept a ProfileEventLogger.
        instance.navigator = navigator;
    }

    public static void injectHelper(ThirdPartyFragment instance, NavigationRouter helper) {
        // The router lands in shellNavigationHelper through a direct write, so that field cannot
        // be private.
        instance.shellNavigationHelper = helper;
    }

    public static void injectSession(ThirdPartyFragment instance, ViewModelFactory session) {
        instance.viewModelFactory = session;
    }
}
