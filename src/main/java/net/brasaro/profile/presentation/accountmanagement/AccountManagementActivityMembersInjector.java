/*
 * Fills the two injectable fields of an AccountManagementFragment: viewModelFactory from one
 * provider and navigator from the other. injectMembers pulls one value from each provider per call
 * and passes it to a static setter. Callers that already hold the values can call those setters
 * directly.
 */
package net.brasaro.profile.presentation.accountmanagement;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class AccountManagementActivityMembersInjector implements MembersInjector<AccountManagementFragment> {
    private final Provider<ViewModelFactory> sessionProvider;
    private final Provider<NavigationRouter> helperProvider;

    public AccountManagementActivityMembersInjector(Provider<ViewModelFactory> sessionProvider,
                                                    Provider<NavigationRouter> helperProvider) {
        this.sessionProvider = sessionProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public void injectMembers(AccountManagementFragment instance) {
        // The view model factory is set before the router, and each provider is queried once per
        // fragment injected.
        injectSession(instance, sessionProvider.get());
        injectHelper(instance, helperProvider.get());
    }

    public static void injectHelper(AccountManagementFragment instance,
                                    NavigationRouter helper) {
        // The field is written directly from another class, so it cannot be private in the
        // fragment.
        instance.navigator = helper;
    }

    public static void injectSession(AccountManagementFragment instance, ViewModelFactory session) {
        instance.viewModelFactory = session;
    }
}
