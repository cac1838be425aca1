/*
 * Dagger factory that supplies a KeyStore by calling getKeyStore on the held RsaKeyStoreHelper on
 * every get. The static provideKeyStore does the same for any helper passed in.
 */
package net.brasaro.securestore;

import java.security.KeyStore;

import dagger.internal.Factory;

public final class KeyStoreFactory implements Factory<KeyStore> {

    private final RsaKeyStoreHelper factory;

    public KeyStoreFactory(RsaKeyStoreHelper factory) {
        this.factory = factory;
    }

    public static KeyStoreFactory create(RsaKeyStoreHelper factory) {
        return new KeyStoreFactory(factory);
    }

    public static KeyStore provideKeyStore(RsaKeyStoreHelper instance) {
        return instance.getKeyStore();
    }

    @Override
    public KeyStore get() {
        return provideKeyStore(factory);
    }

}
