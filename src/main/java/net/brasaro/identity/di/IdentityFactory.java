/*
 * Supplies an IdentityManager from a NidAuthManager through IdentityModule.bindIdentityManager.
 * get() resolves the manager per call, and provideIdentity throws if the module returns null. It
 * provides the same IdentityManager type as IdentityFromAuthFactory, which starts instead from a
 * RolloutIdentityManager.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.IdentityManager;
import net.brasaro.identity.nid.core.NidAuthManager;

public final class IdentityFactory implements Factory<IdentityManager> {
    private final IdentityModule module;

    private final Provider<NidAuthManager> nidCore;

    public IdentityFactory(IdentityModule module, Provider<NidAuthManager> nidCore) {
        this.module = module;
        this.nidCore = nidCore;
    }

    @Override
    public IdentityManager get() {
        return provideIdentity(module, nidCore.get());
    }

    public static IdentityFactory create(IdentityModule module, Provider<NidAuthManager> nidCore) {
        return new IdentityFactory(module, nidCore);
    }

    public static IdentityManager provideIdentity(IdentityModule instance, NidAuthManager nidCore) {
        return Preconditions.checkNotNullFromProvides(instance.bindIdentityManager(nidCore));
    }
}
