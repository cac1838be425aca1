/*
 * Dagger factory that supplies a KeyPairGenerator from RsaKeyStoreHelper.createKeyPairGenerator.
 * It pairs the held helper with a Context taken from the injected provider.
 */
package net.brasaro.securestore;

import android.content.Context;

import java.security.KeyPairGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class KeyPairGeneratorFactory implements Factory<KeyPairGenerator> {

    private final RsaKeyStoreHelper factory;
    private final Provider<Context> contextProvider;

    public KeyPairGeneratorFactory(RsaKeyStoreHelper factory, Provider<Context> contextProvider) {
        this.factory = factory;
        this.contextProvider = contextProvider;
    }

    public static KeyPairGeneratorFactory create(RsaKeyStoreHelper factory, Provider<Context> contextProvider) {
        return new KeyPairGeneratorFactory(factory, contextProvider);
    }

    public static KeyPairGenerator provideKeyPairGenerator(RsaKeyStoreHelper instance, Context context) {
        return instance.createKeyPairGenerator(context);
    }

    @Override
    public KeyPairGenerator get() {
        // The Context is fetched from its provider on each get, so every call passes the
        // provider's current Context to the helper.
        return provideKeyPairGenerator(factory, contextProvider.get());
    }

}
