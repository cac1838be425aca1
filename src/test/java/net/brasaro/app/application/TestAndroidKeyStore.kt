/*
 * Registers a JCA provider under the platform key store's name, so that code asking the Security
 * framework for that key store, or for RSA pair generation, reaches the nested Store and
 * Generator. Both share one companion map from alias to key pair: Generator writes to it, and
 * Store reads, lists, replaces and deletes its entries. install must run before the code under
 * test asks for the store, and uninstall removes the provider afterwards.
 */
package net.brasaro.app.application

import android.security.KeyPairGeneratorSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * The device's "AndroidKeyStore" provider for the test JVM, which has none: RSA key pairs made
 * from a KeyPairGeneratorSpec are kept in memory under the spec's alias and read back as
 * private key entries whose certificate carries the public key.
 */
class TestAndroidKeyStore : Provider(NAME, "1.0", "in-memory AndroidKeyStore for tests") {

    /**
     * The framework builds a new Store or Generator from these class names on each getInstance
     * call, so those objects hold no entries of their own and all work on the shared companion
     * map.
     */
    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyPairGenerator.RSA", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.let { PublicKeyCertificate(it.public) }
        /**
         * No creation time is kept, so a known alias reports the time of the call.
         */
        override fun engineGetCreationDate(alias: String): Date? = pairs[alias]?.let { Date() }
        // The device's store hands out its private key entries without a password.
        override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            pairs[alias]?.let { KeyStore.PrivateKeyEntry(it.private, arrayOf(PublicKeyCertificate(it.public))) }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only the public key of the chain's first certificate is kept beside the private key;
            // a null chain, or a key that is not a PrivateKey, throws.
            pairs[alias] = KeyPair(chain!![0].publicKey, key as PrivateKey)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { pairs.remove(alias) }
        /**
         * The aliases are copied into a list, so later changes to the map do not affect an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in pairs
        override fun engineSize() = pairs.size
        override fun engineIsKeyEntry(alias: String) = alias in pairs
        override fun engineIsCertificateEntry(alias: String) = false
        /**
         * Matches by public key equality and returns the first alias found; mutableMapOf keeps
         * insertion order, so that is the earliest kept pair.
         */
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            pairs.entries.firstOrNull { it.value.public == cert.publicKey }?.key
        /**
         * Nothing persists: store and load do nothing, so entries last only as long as the
         * companion map, until install clears it.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        /**
         * This size is used when no spec sets one; a spec whose keySize is 0 or less leaves 2048.
         */
        private var keySize = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) { keySize = keysize }
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any parameter spec of another type throws ClassCastException here.
            val spec = params as KeyPairGeneratorSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) keySize = spec.keySize
        }

        override fun generateKeyPair(): KeyPair {
            // Naming the JDK's RSA provider means this call never reaches this provider's own RSA
            // registration.
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(keySize) }.generateKeyPair()
            // Without a spec alias, as after initialize with only a key size, the pair is returned
            // but not kept.
            alias?.let { pairs[it] = pair }
            return pair
        }
    }

    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "certificate of $key"
        override fun getPublicKey() = key
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * This map is shared by every Store and Generator and by every test in the JVM; only
         * install clears it.
         */
        private val pairs = mutableMapOf<String, KeyPair>()

        fun install() {
            // Removing first lets install run again without a second provider of the same name,
            // which addProvider would not add.
            Security.removeProvider(NAME)
            pairs.clear()
            Security.addProvider(TestAndroidKeyStore())
        }

        /**
         * The kept pairs stay in the map; the next install clears them.
         */
        fun uninstall() = Security.removeProvider(NAME)
    }
}
