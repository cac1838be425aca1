package net.brasaro.securestore

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.StringFormat

/**
 * A class to handle the storing, retrieving and removal of a value in encrypted
 * SharedPreferences.
 *
 * @param T The type of the value used in the process.
 * @param defaultValue The default value which should be returned if no object is defined to the key set
 */
open class EncryptedPreferenceStore<T>(
    private val sharedPreferences: SharedPreferences,
    private val aesProvider: AesCrypto,
    private val keystoreProvider: KeyStoreEncryptor,
    private val serializer: KSerializer<T>,
    private val keyName: String,
    private val defaultValue: T? = null,
    private val jsonFormat: StringFormat = Json.Default
) : SecureValueStore<T> {

    /**
     * Holds the last successfully decrypted value; put and remove clear it so get never returns
     * stale data.
     */
    private var cachedValue: T? = null

    /**
     * Stores an object in the encrypted preferences
     * @param value The object to store in the variable
     */
    @Synchronized
    override fun put(value: T) {
        // Clear the cache first so the next get reloads what is written here.
        cachedValue = null
        // A fresh AES key for every put; only its keystore-encrypted form is persisted.
        val key = aesProvider.generateKey()
        val jsonString = jsonFormat.encodeToString(serializer, value)
        val encryptedKey = keystoreProvider.encrypt(key)
        val encryptedValue = aesProvider.encrypt(key, jsonString)
        // Both entries are written in one edit, so the value and its key are applied together.
        sharedPreferences.edit {
            putString(keyName + JSON_POSTFIX, encryptedValue)
            putString(keyName + AES_KEY_POSTFIX, encryptedKey)
        }
    }

    /**
     * Retrieves the object stored in the encrypted preferences
     * If nothing has been defined, it returns the default value passed at the construction of the instance
     * @return Returns the object at the key passed in or the default specified at the construction of the instance
     */
    @Synchronized
    override fun get(): T? {
        cachedValue?.let {
            return it
        }
        val json = sharedPreferences.getString(keyName + JSON_POSTFIX, null)
        val encKey = sharedPreferences.getString(keyName + AES_KEY_POSTFIX, null)
        // If either entry is missing nothing is stored; return the default without caching it.
        if (json == null || encKey == null) {
            return defaultValue
        }
        return try {
            val key = keystoreProvider.decrypt(encKey)
            val jsonDecrypted = aesProvider.decrypt(key, json)
            val obj = jsonFormat.decodeFromString(serializer, jsonDecrypted)
            cachedValue = obj
            obj
        } catch (e: RuntimeException) {
            defaultValue
        }
    }

    /**
     * Delete the data stored in the variable
     */
    @Synchronized
    override fun remove() {
        cachedValue = null
        sharedPreferences.edit {
            remove(keyName + JSON_POSTFIX)
            remove(keyName + AES_KEY_POSTFIX)
        }
    }

    private companion object {
        private const val JSON_POSTFIX = "_JSON"
        private const val AES_KEY_POSTFIX = "_AESKey"
    }
}
