package net.brasaro.identity.di;

import dagger.b.e;
import dagger.b.j_2;

import net.brasaro.securestore.KeyPairFactory;

/**
 * Supplies the KeyPairFactory from provideRsaKeyPairGeneratorFactory. It takes no inputs, so each
 * get() depends only on the module.
 */
public final class SecureStoreFactory implements e<KeyPairFactory> {
    private final AnonymousIdentityModule module;

    public SecureStoreFactory(AnonymousIdentityModule anonymousIdentityModule) {
        this.module = anonymousIdentityModule;
    }

    public static SecureStoreFactory create(AnonymousIdentityModule anonymousIdentityModule) {
        return new SecureStoreFactory(anonymousIdentityModule);
    }

    public static KeyPairFactory provideSecureStore(AnonymousIdentityModule anonymousIdentityModule) {
        KeyPairFactory provideRsaKeyPairGeneratorFactory = anonymousIdentityModule.provideRsaKeyPairGeneratorFactory();
        j_2.e(provideRsaKeyPairGeneratorFactory);
        return provideRsaKeyPairGeneratorFactory;
    }

    @Override // javax.inject.Provider
    public KeyPairFactory get() {
        return provideSecureStore(this.module);
    }
}
