/*
 * Supplies an IdentityHttpClientFactory from NidModule2.provideNidConnectionBuilderFactory, which
 * takes no inputs, so this factory holds only the module. Each get() calls the module method again
 * through provideResource, which throws if it returns null.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.identity.network2.IdentityHttpClientFactory;

public final class ResourceFactory implements Factory<IdentityHttpClientFactory> {
    private final NidModule2 module;

    public ResourceFactory(NidModule2 module) {
        this.module = module;
    }

    @Override
    public IdentityHttpClientFactory get() {
        return provideResource(module);
    }

    public static ResourceFactory create(NidModule2 module) {
        return new ResourceFactory(module);
    }

    public static IdentityHttpClientFactory provideResource(NidModule2 instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNidConnectionBuilderFactory());
    }
}
