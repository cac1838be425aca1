/*
 * Dagger factory that supplies a Cipher by calling createCipher on the held RsaKeyStoreHelper on
 * every get. The static provideCipher does the same for any helper passed in.
 */
package net.brasaro.securestore;

import javax.crypto.Cipher;

import dagger.internal.Factory;

public final class CipherFactory implements Factory<Cipher> {

    private final RsaKeyStoreHelper factory;

    public CipherFactory(RsaKeyStoreHelper factory) {
        this.factory = factory;
    }

    public static CipherFactory create(RsaKeyStoreHelper factory) {
        return new CipherFactory(factory);
    }

    public static Cipher provideCipher(RsaKeyStoreHelper instance) {
        return instance.createCipher();
    }

    @Override
    public Cipher get() {
        return provideCipher(factory);
    }

}
