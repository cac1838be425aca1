/*
 * Supplies an AuthStateProvider backed by a NidAuthManager. get() pulls the manager from its
 * provider and passes it through provideCoreAuthState to IdentityModule.bindNidAuthStateProvider,
 * rejecting a null result. It yields the same type as AuthStateFactory but starts from a
 * NidAuthManager rather than a RolloutIdentityManager.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.nid.core.NidAuthManager;

public final class CoreAuthStateFactory implements Factory<AuthStateProvider> {
    private final IdentityModule module;

    private final Provider<NidAuthManager> nidCore;

    public CoreAuthStateFactory(IdentityModule module, Provider<NidAuthManager> nidCore) {
        this.module = module;
        this.nidCore = nidCore;
    }

    @Override
    public AuthStateProvider get() {
        return provideCoreAuthState(module, nidCore.get());
    }

    public static CoreAuthStateFactory create(IdentityModule module,
            Provider<NidAuthManager> nidCore) {
        return new CoreAuthStateFactory(module, nidCore);
    }

    public static AuthStateProvider provideCoreAuthState(IdentityModule instance,
            NidAuthManager nidCore) {
        return Preconditions.checkNotNullFromProvides(instance.bindNidAuthStateProvider(nidCore));
    }
}
