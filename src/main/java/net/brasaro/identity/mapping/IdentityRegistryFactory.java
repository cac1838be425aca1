/*
 * A Dagger factory for ProviderMapper, which needs no dependencies. One factory instance is shared
 * through a holder class, while each get() builds a fresh ProviderMapper.
 */
package net.brasaro.identity.mapping;

import dagger.internal.Factory;

public final class IdentityRegistryFactory implements Factory<ProviderMapper> {

    public static IdentityRegistryFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProviderMapper newInstance() {
        return new ProviderMapper();
    }

    @Override
    public ProviderMapper get() {
        return newInstance();
    }

    /**
     * INSTANCE is created only when getInstance first touches this nested class.
     */
    private static final class InstanceHolder {
        private static final IdentityRegistryFactory INSTANCE = new IdentityRegistryFactory();
    }
}
