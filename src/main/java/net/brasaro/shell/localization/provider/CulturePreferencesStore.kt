/*
 * Persists culture preferences as a JSON string under a single SharedPreferences key, using Moshi.
 * Saving overwrites the previous value through apply. Loading returns null when nothing is stored,
 * or when the stored data does not fit the model; that second case is logged as a non-fatal.
 */
package net.brasaro.shell.localization.provider

import android.content.SharedPreferences
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brasaro.shell.localization.manager.model.CulturePreferences
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger

open class CulturePreferencesStore(private val sharedPreferences: SharedPreferences,
                                   private val nonFatalLogger: CrashlyticsNonFatalLogger) {

    /**
     * Built on first use and reused for every load and save.
     */
    private val adapter by lazy {
        // Moshi reads Kotlin classes through kotlin-reflect, as the culture preferences are.
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(CulturePreferences::class.java)
    }

    fun loadPreferences(): CulturePreferences? {
        return sharedPreferences.getString(PREF_KEY, null)?.let {
            try {
                adapter.fromJson(it)
            } catch (exception: JsonDataException) {
                nonFatalLogger.recordException(exception)
                null
            }
        }
    }

    fun savePreferences(culturePreferences: CulturePreferences) {
        sharedPreferences.edit().putString(PREF_KEY, adapter.toJson(culturePreferences)).apply()
    }

    companion object {

        private const val PREF_KEY = "LOCALE_INFO"
    }
}
