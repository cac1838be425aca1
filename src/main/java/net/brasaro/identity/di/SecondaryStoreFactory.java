/*
 * Turns an AuthStateStore into a ConfigStep through
 * NidModule2.provideInvalidateRefreshTokenAction. get() resolves the store per call, and
 * provideSecondaryStore throws if the module returns null.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.AuthStateStore;
import net.brasaro.shell.config.step.ConfigStep;

public final class SecondaryStoreFactory implements Factory<ConfigStep> {
    private final NidModule2 module;

    private final Provider<AuthStateStore> nidEntity;

    public SecondaryStoreFactory(NidModule2 module, Provider<AuthStateStore> nidEntity) {
        this.module = module;
        this.nidEntity = nidEntity;
    }

    @Override
    public ConfigStep get() {
        return provideSecondaryStore(module, nidEntity.get());
    }

    public static SecondaryStoreFactory create(NidModule2 module,
            Provider<AuthStateStore> nidEntity) {
        return new SecondaryStoreFactory(module, nidEntity);
    }

    public static ConfigStep provideSecondaryStore(NidModule2 instance,
            AuthStateStore nidEntity) {
        // Mirrors EntityStoreFactory with the same input and result types. Only the module method
        // differs; here it is the refresh-token one.
        return Preconditions.checkNotNullFromProvides(instance.provideInvalidateRefreshTokenAction(nidEntity));
    }
}
