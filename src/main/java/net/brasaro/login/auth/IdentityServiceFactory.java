/*
 * Supplies OtpVerifier objects built around an IdentityManager; get() resolves the manager from
 * its provider and passes it to newInstance, creating a new verifier on every call.
 */
package net.brasaro.login.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.IdentityManager;

public final class IdentityServiceFactory implements Factory<OtpVerifier> {
    private final Provider<IdentityManager> identityProvider;

    public IdentityServiceFactory(Provider<IdentityManager> provider) {
        this.identityProvider = provider;
    }

    public static IdentityServiceFactory create(Provider<IdentityManager> provider) {
        return new IdentityServiceFactory(provider);
    }

    public static OtpVerifier newInstance(IdentityManager identityManager) {
        return new OtpVerifier(identityManager);
    }

    @Override // javax.inject.Provider
    public OtpVerifier get() {
        // Each call asks the provider again, so whether the manager is shared depends on that
        // provider.
        return newInstance(this.identityProvider.get());
    }
}
