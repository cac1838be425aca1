/*
 * Persists each integer-keyed tweak map as a single JSON string in SharedPreferences, with
 * booleans and strings under separate keys. The public methods only choose the key and Jackson
 * TypeReference, then hand off to shared generic helpers. A failed write or read deletes the
 * stored entry.
 */
package net.brasaro.shell.acg.storage

import android.content.SharedPreferences

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

internal class ACGTweakStorageImpl(
    private val sharedPreferences: SharedPreferences,
    private val objectMapper: ObjectMapper
) : ACGTweakStorage {

    companion object {
        const val BOOLEAN_KEY = "boolean_tweaks"
        const val STRING_KEY = "string_tweaks"
    }

    override fun saveBooleanTweaks(tweaks: Map<Int, Boolean>) {
        save(tweaks, BOOLEAN_KEY)
    }

    override fun saveStringTweaks(tweaks: Map<Int, String>) {
        save(tweaks, STRING_KEY)
    }

    override fun loadAllBooleanTweaks(): Map<Int, Boolean> = load(BOOLEAN_KEY, object : TypeReference<Map<Int, Boolean>>() {})

    override fun loadAllStringTweaks(): Map<Int, String> = load(STRING_KEY, object : TypeReference<Map<Int, String>>() {})

    /**
     * Replaces the whole map under the key; apply() updates the in-memory prefs at once and writes
     * to disk asynchronously.
     */
    private fun <K, V> save(map: Map<K, V>, sharedPreferencesKey: String) {
        try {
            val jsonString = objectMapper.writeValueAsString(map)
            sharedPreferences.edit().putString(sharedPreferencesKey, jsonString).apply()
        } catch (e: Throwable) {
            // Drops the previous value so the next load returns an empty map rather than stale
            // tweaks.
            if (sharedPreferences.contains(sharedPreferencesKey)) {
                sharedPreferences.edit().remove(sharedPreferencesKey).apply()
            }
        }
    }

    /**
     * Yields an empty map when the key is missing or unparsable; the TypeReference turns JSON
     * field names back into Int keys.
     */
    private fun <K, V> load(sharedPreferencesKey: String, valueTypeReference: TypeReference<Map<K, V>>): Map<K, V> {
        var result = mapOf<K, V>()
        val jsonString = sharedPreferences.getString(sharedPreferencesKey, null)

        if (jsonString != null) {
            try {
                result = objectMapper.readValue(jsonString, valueTypeReference)
            } catch (e: Throwable) {
                if (sharedPreferences.contains(sharedPreferencesKey)) {
                    sharedPreferences.edit().remove(sharedPreferencesKey).apply()
                }
            }
        }

        return result
    }
}
