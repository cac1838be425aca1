/*
 * Supplies a KeyPairFactory from AnonymousIdentityModule.provideRsaKeyPairGeneratorFactory with no
 * other inputs. KeyPairFactory is the same type SecureOAuthTokensFactory takes as an input.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.securestore.KeyPairFactory;

public final class SecureStoreFactory implements Factory<KeyPairFactory> {
    private final AnonymousIdentityModule module;

    public SecureStoreFactory(AnonymousIdentityModule anonymousIdentityModule) {
        this.module = anonymousIdentityModule;
    }

    public static SecureStoreFactory create(AnonymousIdentityModule anonymousIdentityModule) {
        return new SecureStoreFactory(anonymousIdentityModule);
    }

    public static KeyPairFactory provideSecureStore(AnonymousIdentityModule anonymousIdentityModule) {
        KeyPairFactory provideRsaKeyPairGeneratorFactory = anonymousIdentityModule.provideRsaKeyPairGeneratorFactory();
        Preconditions.checkNotNullFromProvides(provideRsaKeyPairGeneratorFactory);
        return provideRsaKeyPairGeneratorFactory;
    }

    @Override // javax.inject.Provider
    public KeyPairFactory get() {
        // Each get calls the module again, and a null result fails the non-null check in
        // provideSecureStore.
        return provideSecureStore(this.module);
    }
}
