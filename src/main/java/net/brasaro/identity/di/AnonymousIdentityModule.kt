/*
 * Builds the store that keeps anonymous OAuthTokens. One named SharedPreferences file holds the
 * value, AesCrypto and a KeyStoreEncryptor handle the stored value, and OAuthTokens.serializer()
 * converts the tokens. The KeyStoreEncryptor gets its RSA key pair generator from the factory that
 * provideRsaKeyPairGeneratorFactory supplies.
 */
package net.brasaro.identity.di

import android.content.Context
import java.security.KeyStore
import javax.crypto.Cipher
import javax.inject.Provider
import net.brasaro.identity.oauth.OAuthTokens
import net.brasaro.securestore.AesCrypto
import net.brasaro.securestore.EncryptedPreferenceStore
import net.brasaro.securestore.KeyPairFactory
import net.brasaro.securestore.KeyStoreEncryptor
import net.brasaro.securestore.SecureValueStore
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.util.string.Base64Codec

internal open class AnonymousIdentityModule {

    /**
     * Open so that a subclass can return a different KeyPairFactory; the default returns the
     * KeyPairFactory object itself.
     */
    open fun provideRsaKeyPairGeneratorFactory(): KeyPairFactory = KeyPairFactory

    fun createAnonymousIdentityStore(
        context: Context,
        sharedPreferencesProvider: SharedPreferencesProvider,
        keyStoreProvider: Provider<KeyStore>,
        cipherProvider: Provider<Cipher>,
        rsaKeyPairGeneratorFactory: KeyPairFactory
    ): SecureValueStore<OAuthTokens> {

        // Renaming this preferences file opens a different file, so tokens saved under the old
        // name are no longer found.
        val sharedPreferences = sharedPreferencesProvider.getSharedPreferences(context, "AnonymousIdentitySharedPreferences")
        val rsaKeyPairGenerator = rsaKeyPairGeneratorFactory.createKeyPairGenerator(context, 100, "AnonymousIdentityStorageRSAKey")
        return EncryptedPreferenceStore(
            sharedPreferences = sharedPreferences,
            aesProvider = AesCrypto(),
            keystoreProvider = KeyStoreEncryptor(
                rsaKeyPairGenerator,
                keyStoreProvider,
                cipherProvider,
                Base64Codec,
                "AnonymousIdentityStorageRSAKey"
            ),
            serializer = OAuthTokens.serializer(),
            keyName = "AnonymousIdentityTokens",
            defaultValue = null
        )
    }
}
