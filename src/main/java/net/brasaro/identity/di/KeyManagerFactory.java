/*
 * Builds the AuthStateStore through NidModule.createNidStateStore from a context, a key-pair
 * generator, key store and cipher sources, an error item factory and a logger. get() resolves the
 * context, generator, error item factory and logger at once. It forwards the key store and cipher
 * as providers, so the store can fetch them itself whenever it needs them. The static
 * provideAuthStateStore holds the module call and the null check for both paths.
 */
package net.brasaro.identity.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.security.KeyPairGenerator;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.inject.Provider;

import net.brasaro.identity.network2.IdentityErrorItemFactory;
import net.brasaro.identity.nid.entity.AuthStateStore;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class KeyManagerFactory implements Factory<AuthStateStore> {
    private final Provider<Cipher> cipherProvider;
    private final Provider<Context> contextProvider;
    private final Provider<IdentityErrorItemFactory> errorItemFactoryProvider;
    private final Provider<KeyPairGenerator> keyPairGeneratorProvider;
    private final Provider<KeyStore> keyStoreProvider;
    private final Provider<Logger> loggerProvider;
    /**
     * This factory uses NidModule, not the NidModule2 used by the other factories, so changes to
     * how the store is built belong there.
     */
    private final NidModule module;

    public KeyManagerFactory(NidModule nidModule, Provider<Context> contextProvider, Provider<KeyPairGenerator> keyPairGeneratorProvider, Provider<KeyStore> keyStoreProvider, Provider<Cipher> cipherProvider, Provider<IdentityErrorItemFactory> errorItemFactoryProvider, Provider<Logger> loggerProvider) {
        this.module = nidModule;
        this.contextProvider = contextProvider;
        this.keyPairGeneratorProvider = keyPairGeneratorProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.cipherProvider = cipherProvider;
        this.errorItemFactoryProvider = errorItemFactoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public AuthStateStore get() {
        NidModule nidModule = this.module;
        Context context = (Context) this.contextProvider.get();
        KeyPairGenerator keyPairGenerator = (KeyPairGenerator) this.keyPairGeneratorProvider.get();
        // Kept as providers rather than resolved, so each KeyStore and Cipher is obtained only
        // when the store asks. An unscoped provider yields a new one per request.
        Provider<KeyStore> keyStoreProvider = this.keyStoreProvider;
        Provider<Cipher> cipherProvider = this.cipherProvider;
        IdentityErrorItemFactory identityErrorItemFactory = (IdentityErrorItemFactory) this.errorItemFactoryProvider.get();
        Logger logger = (Logger) this.loggerProvider.get();
        return provideAuthStateStore(nidModule, context, keyPairGenerator, keyStoreProvider, cipherProvider, identityErrorItemFactory, logger);
    }

    /**
     * Only stores its arguments. No key material or cipher is touched until get().
     */
    public static KeyManagerFactory create(NidModule nidModule, Provider<Context> contextProvider, Provider<KeyPairGenerator> keyPairGeneratorProvider, Provider<KeyStore> keyStoreProvider, Provider<Cipher> cipherProvider, Provider<IdentityErrorItemFactory> errorItemFactoryProvider, Provider<Logger> loggerProvider) {
        KeyManagerFactory keyManagerFactory = new KeyManagerFactory(nidModule, contextProvider, keyPairGeneratorProvider, keyStoreProvider, cipherProvider, errorItemFactoryProvider, loggerProvider);
        return keyManagerFactory;
    }

    /**
     * Callers with ready instances may call this directly, but they must still supply providers
     * for KeyStore and Cipher.
     */
    public static AuthStateStore provideAuthStateStore(NidModule nidModule, Context context, KeyPairGenerator keyPairGenerator, Provider<KeyStore> keyStoreProvider, Provider<Cipher> cipherProvider, IdentityErrorItemFactory identityErrorItemFactory, Logger logger) {
        AuthStateStore authStateStore = nidModule.createNidStateStore(context, keyPairGenerator, keyStoreProvider, cipherProvider, identityErrorItemFactory, logger);
        // Throws NullPointerException if the module returns no store.
        Preconditions.checkNotNullFromProvides(authStateStore);
        return authStateStore;
    }
}
