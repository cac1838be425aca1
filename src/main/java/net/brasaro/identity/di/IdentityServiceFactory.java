/*
 * Supplies a Validatable that is the very AuthStateChecker obtained from the provider.
 * provideIdentityService passes the checker to IdentityModule.bindSocialLoginSupportChecker and
 * ignores that call's result. It then null-checks the checker and returns it.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.Validatable;
import net.brasaro.identity.mapping.AuthStateChecker;

public final class IdentityServiceFactory implements Factory<Validatable> {
    private final IdentityModule module;
    private final Provider<AuthStateChecker> travellerStateProvider;

    public IdentityServiceFactory(IdentityModule identityModule, Provider<AuthStateChecker> provider) {
        this.module = identityModule;
        this.travellerStateProvider = provider;
    }

    public static IdentityServiceFactory create(IdentityModule identityModule, Provider<AuthStateChecker> provider) {
        return new IdentityServiceFactory(identityModule, provider);
    }

    public static Validatable provideIdentityService(IdentityModule identityModule, AuthStateChecker authStateChecker) {
        // The returned object is the argument itself, so callers receive the provider's
        // AuthStateChecker instance whatever the module method does.
        identityModule.bindSocialLoginSupportChecker(authStateChecker);
        Preconditions.checkNotNullFromProvides(authStateChecker);
        return authStateChecker;
    }

    @Override // javax.inject.Provider
    public Validatable get() {
        return provideIdentityService(this.module, this.travellerStateProvider.get());
    }
}
