/*
 * Sets the viewModelFactory field of a LoginInfoFragment from the provider given at construction.
 * injectMembers delegates to the static injectSession, which also accepts a factory the caller
 * already holds.
 */
package net.brasaro.profile.presentation.logininfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class LoginInfoActivityMembersInjector implements MembersInjector<LoginInfoFragment> {
    private final Provider<ViewModelFactory> sessionProvider;

    public LoginInfoActivityMembersInjector(Provider<ViewModelFactory> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void injectMembers(LoginInfoFragment instance) {
        // A new value is requested from the provider on each injection.
        injectSession(instance, sessionProvider.get());
    }

    public static void injectSession(LoginInfoFragment instance, ViewModelFactory session) {
        instance.viewModelFactory = session;
    }
}
