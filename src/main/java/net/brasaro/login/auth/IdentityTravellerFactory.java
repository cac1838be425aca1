/*
 * Creates EmailAuthenticator objects from an IdentityManager and a LoginService. The two providers
 * are kept from construction, and get() resolves both in that order and passes them to
 * newInstance. newInstance calls the authenticator constructor, so each call returns a new
 * authenticator.
 */
package net.brasaro.login.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.IdentityManager;
import net.brasaro.identity.travellerid.core.LoginService;

public final class IdentityTravellerFactory implements Factory<EmailAuthenticator> {
    private final Provider<IdentityManager> identityProvider;
    /**
     * Holds the LoginService provider, whose value becomes the second constructor argument of the
     * authenticator.
     */
    private final Provider<LoginService> travellerIdProvider;

    public IdentityTravellerFactory(Provider<IdentityManager> provider, Provider<LoginService> provider2) {
        this.identityProvider = provider;
        this.travellerIdProvider = provider2;
    }

    public static IdentityTravellerFactory create(Provider<IdentityManager> provider, Provider<LoginService> provider2) {
        return new IdentityTravellerFactory(provider, provider2);
    }

    public static EmailAuthenticator newInstance(IdentityManager identityManager, LoginService loginService) {
        return new EmailAuthenticator(identityManager, loginService);
    }

    @Override // javax.inject.Provider
    public EmailAuthenticator get() {
        return newInstance(this.identityProvider.get(), this.travellerIdProvider.get());
    }
}
