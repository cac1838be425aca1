/*
 * Gives subclasses three factory methods for RSA work against the Android Keystore: a
 * PKCS#1-padded RSA cipher, a key pair generator for a fixed alias, and the keystore instance.
 * Each returns null instead of throwing when the platform rejects the algorithm, the provider or
 * the parameters, so callers must handle null. The alias and transformation are fixed fields, so
 * every instance works with the same key entry.
 */
package net.brasaro.securestore

import android.annotation.SuppressLint
import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Calendar
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.security.auth.x500.X500Principal

@SuppressLint("NoDateUsage", "NoCalendarUsage")
open class RsaKeyStoreHelper {
    private val algorithmProvider = "AndroidKeyStore"
    private val algorithmName = KeyProperties.KEY_ALGORITHM_RSA
    private val keyAlias = "NIDAuthState_RSAKey"
    private val transformation = "RSA/ECB/PKCS1Padding"

    /**
     * Returns null when the transformation is unavailable; the cipher comes back without a key, so
     * the caller must initialize it before use.
     */
    protected fun createCipher(): Cipher? {
        try {
            return Cipher.getInstance(transformation)
        } catch (e: NoSuchAlgorithmException) {
            // ignore
        } catch (e: NoSuchPaddingException) {
            // ignore
        }

        return null
    }

    protected fun createKeyPairGenerator(context: Context): KeyPairGenerator? {
        try {
            // calculate start and end dates for generator
            val start = Date()
            val end = Calendar.getInstance()
            // Certificate validity runs thirty years from now.
            end.add(Calendar.YEAR, 30)

            // create key generator and return it
            val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(keyAlias)
                .setSubject(X500Principal("CN=" + keyAlias))
                .setSerialNumber(BigInteger.TEN)
                .setStartDate(start)
                .setEndDate(end.getTime())
                .build()
            val keyPairGenerator = KeyPairGenerator.getInstance(algorithmName, algorithmProvider)
            // Only configures the generator; no key exists under keyAlias until generateKeyPair is
            // called.
            keyPairGenerator.initialize(spec)
            return keyPairGenerator
        } catch (e: NoSuchAlgorithmException) {
            // ignore
        } catch (e: NoSuchProviderException) {
            // ignore
        } catch (e: InvalidAlgorithmParameterException) {
            // ignore
        }

        return null
    }

    protected fun getKeyStore(): KeyStore? {
        try {
            // The returned KeyStore is not loaded yet; callers must call load before reading
            // entries.
            return KeyStore.getInstance(algorithmProvider)
        } catch (e: KeyStoreException) {
            // ignore
        }

        return null
    }
}
