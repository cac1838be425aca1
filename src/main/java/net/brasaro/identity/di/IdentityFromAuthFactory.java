/*
 * Supplies an IdentityManager derived from a RolloutIdentityManager via
 * IdentityModule.bindAuthenticatedIdentityManager. The field named authStateProvider holds a
 * Provider<RolloutIdentityManager>, not an AuthStateProvider. get() resolves it on each call and
 * passes the result through provideIdentityFromAuth, which throws on a null result.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.IdentityManager;
import net.brasaro.identity.rollout.RolloutIdentityManager;

public final class IdentityFromAuthFactory implements Factory<IdentityManager> {
    private final IdentityModule module;

    private final Provider<RolloutIdentityManager> authStateProvider;

    public IdentityFromAuthFactory(
            IdentityModule module, Provider<RolloutIdentityManager> authStateProvider) {
        this.module = module;
        this.authStateProvider = authStateProvider;
    }

    @Override
    public IdentityManager get() {
        return provideIdentityFromAuth(module, authStateProvider.get());
    }

    public static IdentityFromAuthFactory create(
            IdentityModule module, Provider<RolloutIdentityManager> authStateProvider) {
        return new IdentityFromAuthFactory(module, authStateProvider);
    }

    public static IdentityManager provideIdentityFromAuth(
            IdentityModule instance, RolloutIdentityManager authStateProvider) {
        // A null from bindAuthenticatedIdentityManager surfaces here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.bindAuthenticatedIdentityManager(authStateProvider));
    }
}
