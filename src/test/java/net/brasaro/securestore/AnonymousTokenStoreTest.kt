package net.brasaro.securestore

import android.app.Application
import android.content.Context
import java.security.KeyStore
import javax.crypto.Cipher
import net.brasaro.app.application.TestAndroidKeyStore
import net.brasaro.identity.oauth.OAuthTokens
import net.brasaro.shell.util.string.Base64Codec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The secure store the anonymous identity keeps its tokens in, built from the parts AnonymousIdentityModule
 * builds it from, over the device's key store: what it keeps is encrypted and read back after a restart; once the
 * device lost its key, what was kept reads as nothing and a new key serves what comes next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnonymousTokenStoreTest {

    private val context: Application get() = RuntimeEnvironment.getApplication()
    private val preferences get() = context.getSharedPreferences("AnonymousIdentitySharedPreferences", Context.MODE_PRIVATE)

    @Before
    fun setUp() = TestAndroidKeyStore.install()

    @After
    fun tearDown() = TestAndroidKeyStore.uninstall()

    /** A new store, as a new process of the app builds it (AnonymousIdentityModule's parts and names). */
    private fun store(): SecureValueStore<OAuthTokens> = EncryptedPreferenceStore(
        sharedPreferences = preferences,
        aesProvider = AesCrypto(),
        keystoreProvider = KeyStoreEncryptor(
            KeyPairFactory.createKeyPairGenerator(context, 100, KEY_ALIAS),
            { KeyStore.getInstance("AndroidKeyStore") },
            { Cipher.getInstance("RSA/ECB/PKCS1Padding") },
            Base64Codec,
            KEY_ALIAS
        ),
        serializer = OAuthTokens.serializer(),
        keyName = "AnonymousIdentityTokens"
    )

    @Test
    fun `kept tokens are encrypted and read back after a restart, and removed for good`() {
        val tokens = OAuthTokens("access-token-1", "refresh-token-1")
        store().put(tokens)

        assertFalse(preferences.all.values.any { "access-token-1" in it.toString() || "refresh-token-1" in it.toString() })
        assertEquals(tokens, store().get())

        store().remove()
        assertNull(store().get())
    }

    @Test
    fun `tokens kept under a key the device lost read as nothing, and a new key keeps the next ones`() {
        store().put(OAuthTokens("access-token-1", "refresh-token-1"))
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(KEY_ALIAS)

        assertNull(store().get())
        val next = OAuthTokens("access-token-2", "refresh-token-2")
        store().put(next)
        assertEquals(next, store().get())
    }

    @Test
    fun `tokens whose kept form fills whole cipher blocks are read back under every iv`() {
        // 64 characters of JSON, so each random iv gives another whole-block record
        val tokens = OAuthTokens("access-token-1", "refresh-token1")
        val store = store()

        repeat(2000) {
            store.put(tokens)
            assertEquals(tokens, store.get())
        }
    }

    private companion object {
        const val KEY_ALIAS = "AnonymousIdentityStorageRSAKey"
    }
}
