/*
 * Keeps the home trips list as a JSON string in private shared preferences, under a key that ends
 * with the current user's utid, so each profile has its own entry. save and load rebuild that key
 * on every call, so a profile change between calls switches entries. Stored text that Jackson
 * cannot read loads as null, the same as when nothing is stored.
 */
package app.trips.cache

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import net.brasaro.identity.AuthStateProvider
import net.brasaro.tripswidget.data.entity.HomeTripEntity

/**
 * [HomeTripsStore] manages the serialization, deserialization
 * and storage of [HomeTripEntity]s
 */
class HomeTripsStore(private val context: Context, private val authStateProvider: AuthStateProvider, private val objectMapper: ObjectMapper) : HomeTripsStorage {
    companion object {
        private const val SHARED_PREFERENCES_FILE_NAME = "trips_widget_shared_preferences"
        /**
         * Prefix of the per-user key; the utid is appended in storageKey.
         */
        private const val TRIPS_WIDGET_HOME_TRIPS_KEY = "TripsWidgetHomeTripsList_"
    }

    override fun save(trips: List<HomeTripEntity>) {
        with (preferences().edit()) {
            putString(storageKey(), serialize(trips))
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so save does not block the caller.
            apply()
        }
    }

    private fun storageKey(): String {
        // With no user profile, string interpolation appends the text "null", so all such calls
        // share one entry.
        return "$TRIPS_WIDGET_HOME_TRIPS_KEY${authStateProvider.getUserProfile()?.utid}"
    }

    private fun serialize(homeTrips: List<HomeTripEntity>): String = objectMapper.writeValueAsString(homeTrips)

    override fun load(): List<HomeTripEntity>? {
        val serializedHomeTrips = preferences().getString(storageKey(), null)
        // Null when this user has nothing stored.
        return serializedHomeTrips?.let { parseHomeTrips(serializedHomeTrips) }
    }

    override fun clear() {
        // deleteSharedPreferences exists only from API 24 (N); older devices empty the file's
        // contents instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.deleteSharedPreferences("watched_flights")
        } else {
            context.getSharedPreferences("watched_flights", 0).edit { clear() }
        }
    }

    private fun parseHomeTrips(serializedHomeTrips: String): List<HomeTripEntity>? {
        return try {
            objectMapper.readValue<List<HomeTripEntity>>(serializedHomeTrips, HomeTripsListType())
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Keeps the generic element type at runtime, so Jackson builds HomeTripEntity objects instead
     * of plain maps.
     */
    private class HomeTripsListType : TypeReference<List<HomeTripEntity>>()

    private fun preferences(): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
    }
}
