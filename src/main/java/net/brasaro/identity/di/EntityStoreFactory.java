/*
 * Turns an AuthStateStore into a ConfigStep by calling
 * NidModule2.provideInvalidateAccessTokenAction. get() resolves the store on each call and
 * delegates to the static provideEntityStore, which throws if the module returns null.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.AuthStateStore;
import net.brasaro.shell.config.step.ConfigStep;

public final class EntityStoreFactory implements Factory<ConfigStep> {
    private final NidModule2 module;

    private final Provider<AuthStateStore> nidEntity;

    public EntityStoreFactory(NidModule2 module, Provider<AuthStateStore> nidEntity) {
        this.module = module;
        this.nidEntity = nidEntity;
    }

    @Override
    public ConfigStep get() {
        return provideEntityStore(module, nidEntity.get());
    }

    public static EntityStoreFactory create(NidModule2 module,
            Provider<AuthStateStore> nidEntity) {
        return new EntityStoreFactory(module, nidEntity);
    }

    public static ConfigStep provideEntityStore(NidModule2 instance, AuthStateStore nidEntity) {
        // Takes the same input type and yields the same result type as SecondaryStoreFactory. Only
        // the module method differs; here it is the access-token one.
        return Preconditions.checkNotNullFromProvides(instance.provideInvalidateAccessTokenAction(nidEntity));
    }
}
