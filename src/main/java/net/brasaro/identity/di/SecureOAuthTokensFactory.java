/*
 * Supplies a SecureValueStore of OAuthTokens from
 * AnonymousIdentityModule.createAnonymousIdentityStore. Its inputs are a context, a
 * SharedPreferencesProvider, providers of KeyStore and Cipher, and a KeyPairFactory. The KeyStore
 * and Cipher providers are passed through unresolved, so the module receives the Provider objects
 * themselves and decides when to call get on them.
 */
package net.brasaro.identity.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.inject.Provider;

import net.brasaro.identity.oauth.OAuthTokens;
import net.brasaro.securestore.KeyPairFactory;
import net.brasaro.securestore.SecureValueStore;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class SecureOAuthTokensFactory implements Factory<SecureValueStore<OAuthTokens>> {
    private final Provider<Context> context;
    /**
     * This provider is passed to the module as a Provider, not resolved in get. A Cipher is
     * therefore obtained only when the module, or the store it builds, asks for one.
     */
    private final Provider<Cipher> cipher;
    private final Provider<KeyStore> keyStore;
    private final AnonymousIdentityModule module;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    /**
     * Holds the KeyPairFactory provider. Unlike keyStore and cipher, it is resolved on each get.
     */
    private final Provider<KeyPairFactory> secureStoreProvider;

    public SecureOAuthTokensFactory(AnonymousIdentityModule anonymousIdentityModule, Provider<Context> provider, Provider<SharedPreferencesProvider> provider2, Provider<KeyStore> provider3, Provider<Cipher> provider4, Provider<KeyPairFactory> provider5) {
        this.module = anonymousIdentityModule;
        this.context = provider;
        this.sharedPreferencesProvider = provider2;
        this.keyStore = provider3;
        this.cipher = provider4;
        this.secureStoreProvider = provider5;
    }

    public static SecureOAuthTokensFactory create(AnonymousIdentityModule anonymousIdentityModule, Provider<Context> provider, Provider<SharedPreferencesProvider> provider2, Provider<KeyStore> provider3, Provider<Cipher> provider4, Provider<KeyPairFactory> provider5) {
        return new SecureOAuthTokensFactory(anonymousIdentityModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The two Provider parameters sit between the plain values. The argument order here (context,
     * preferences, key store, cipher, key-pair factory) must match the module method's.
     */
    public static SecureValueStore<OAuthTokens> provideSecureOAuthTokens(AnonymousIdentityModule anonymousIdentityModule, Context context, SharedPreferencesProvider sharedPreferencesProvider, Provider<KeyStore> provider, Provider<Cipher> provider2, KeyPairFactory keyPairFactory) {
        SecureValueStore<OAuthTokens> createAnonymousIdentityStore = anonymousIdentityModule.createAnonymousIdentityStore(context, sharedPreferencesProvider, provider, provider2, keyPairFactory);
        Preconditions.checkNotNullFromProvides(createAnonymousIdentityStore);
        return createAnonymousIdentityStore;
    }

    @Override // javax.inject.Provider
    public SecureValueStore<OAuthTokens> get() {
        // Context, preferences and key-pair factory are fetched now. keyStore and cipher are
        // handed over as the stored fields themselves.
        return provideSecureOAuthTokens(this.module, this.context.get(), this.sharedPreferencesProvider.get(), this.keyStore, this.cipher, this.secureStoreProvider.get());
    }
}
