package net.brasaro.identity.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.identity.nid.entity.UuidGenerator;

/**
 * Supplies the UuidGenerator from NidModule2. No dependencies are needed, and each get()
 * asks the module again, so sharing one generator depends on the module.
 */
public final class NidEntityFactory implements Factory<UuidGenerator> {
    private final NidModule2 module;

    public NidEntityFactory(NidModule2 nidServicesModule) {
        this.module = nidServicesModule;
    }

    @Override
    public UuidGenerator get() {
        return provideAnonymousUtidGenerator(this.module);
    }

    public static NidEntityFactory create(NidModule2 nidServicesModule) {
        NidEntityFactory nidEntityFactory = new NidEntityFactory(nidServicesModule);
        return nidEntityFactory;
    }

    public static UuidGenerator provideAnonymousUtidGenerator(NidModule2 nidServicesModule) {
        UuidGenerator provideAnonymousUtidGenerator = nidServicesModule.provideAnonymousUtidGenerator();
        Preconditions.checkNotNullFromProvides(provideAnonymousUtidGenerator);
        return provideAnonymousUtidGenerator;
    }
}
