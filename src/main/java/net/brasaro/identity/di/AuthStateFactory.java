/*
 * Supplies an AuthStateProvider by taking a RolloutIdentityManager from its provider and handing
 * it to IdentityModule.bindAuthStateProvider. get() delegates to the static provideAuthState,
 * which turns a null result into a NullPointerException.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.rollout.RolloutIdentityManager;

public final class AuthStateFactory implements Factory<AuthStateProvider> {
    private final IdentityModule module;

    private final Provider<RolloutIdentityManager> authState;

    public AuthStateFactory(IdentityModule module, Provider<RolloutIdentityManager> authState) {
        this.module = module;
        this.authState = authState;
    }

    @Override
    public AuthStateProvider get() {
        return provideAuthState(module, authState.get());
    }

    public static AuthStateFactory create(IdentityModule module,
            Provider<RolloutIdentityManager> authState) {
        return new AuthStateFactory(module, authState);
    }

    public static AuthStateProvider provideAuthState(IdentityModule instance,
            RolloutIdentityManager authState) {
        // A non-null result is returned as is, and nothing here caches it, so each get() call runs
        // the module binding again.
        return Preconditions.checkNotNullFromProvides(instance.bindAuthStateProvider(authState));
    }
}
