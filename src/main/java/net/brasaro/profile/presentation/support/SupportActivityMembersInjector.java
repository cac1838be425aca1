/*
 * Injects three fields of a SupportFragment, each from its own provider: viewModelFactory,
 * shellNavigationHelper and storeNavigator. injectMembers fetches one value per provider on every
 * call and passes it to a static setter. The setters are public and can be used on their own with
 * ready-made values.
 */
package net.brasaro.profile.presentation.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.system.navigation.SkyscannerNavigator;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class SupportActivityMembersInjector implements MembersInjector<SupportFragment> {
    private final Provider<ViewModelFactory> sessionProvider;
    private final Provider<NavigationRouter> helperProvider;
    private final Provider<SkyscannerNavigator> navigatorProvider;

    public SupportActivityMembersInjector(Provider<ViewModelFactory> sessionProvider,
                                          Provider<NavigationRouter> helperProvider,
                                          Provider<SkyscannerNavigator> navigatorProvider) {
        this.sessionProvider = sessionProvider;
        this.helperProvider = helperProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(SupportFragment instance) {
        // The order is fixed as factory, router, then navigator, and each provider is queried
        // exactly once per fragment.
        injectSession(instance, sessionProvider.get());
        injectHelper(instance, helperProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    public static void injectHelper(SupportFragment instance,
                                    NavigationRouter helper) {
        // Fills the fragment's field with the router. The field must be non-private for this
        // assignment to compile.
        instance.shellNavigationHelper = helper;
    }

    public static void injectNavigator(SupportFragment instance, SkyscannerNavigator navigator) {
        // The navigator type from the shell package is stored in the fragment's storeNavigator
        // field.
        instance.storeNavigator = navigator;
    }

    public static void injectSession(SupportFragment instance, ViewModelFactory session) {
        instance.viewModelFactory = session;
    }
}
