/*
 * Keeps the user's saved hotels as a JSON list in private shared preferences, next to the
 * epoch-second time of the last write. Reads deserialize the whole list, and each add or remove
 * rewrites it together with a new timestamp. The stored timestamp and a configured interval decide
 * when the list is stale. A subscription made at construction clears both entries whenever the
 * auth type changes.
 */
package net.brasaro.trips.saved.hotels

import android.content.Context
import android.content.SharedPreferences

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer

import java.io.IOException

import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.trips.R
import net.brasaro.trips.savedhotels.data.dto.SavedHotelEntity

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Cache for saved hotels, persisted in shared preferences.
 */
class SavedHotelsCache(
    private val context: Context,
    private val objectMapper: ObjectMapper,
    authStateStream: Observable<AuthInfo>,
    private val acgConfigurationRepository: ACGConfigurationRepository
) {

    /**
     * Jackson needs this subclass to keep the generic element type, so the JSON is read back as
     * SavedHotelEntity objects rather than untyped maps.
     */
    class SavedHotelListType : TypeReference<List<SavedHotelEntity>>()

    private val disposables = CompositeDisposable()

    /**
     * The comparator treats two values with the same authType as unchanged, so a new AuthInfo with
     * an equal authType does not clear the cache; skip(1) then drops the first distinct value.
     */
    init {
        // Clears the cache whenever the authentication state changes, ignoring the initial state.
        disposables.add(
            authStateStream
                .distinctUntilChanged(AuthStateComparator)
                .skip(1)
                .subscribe(Consumer { clearCache() })
        )
    }

    object AuthStateComparator : BiPredicate<AuthInfo, AuthInfo> {
        override fun test(previous: AuthInfo, current: AuthInfo): Boolean {
            return previous.authType == current.authType
        }
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Unreadable or malformed JSON gives null instead of throwing, and getHotels turns that into
     * an empty list.
     */
    private fun deserializeHotels(serializedSavedHotels: String): List<SavedHotelEntity>? {
        return try {
            objectMapper.readValue(serializedSavedHotels, SavedHotelListType())
        } catch (e: IOException) {
            null
        }
    }

    private fun serializeHotels(savedHotels: List<SavedHotelEntity>): String {
        return objectMapper.writeValueAsString(savedHotels)
    }

    /**
     * No duplicate check is made, so adding an equal entity twice stores it twice.
     */
    fun addHotel(savedHotel: SavedHotelEntity) {
        val savedHotels = getHotels().toMutableList()
        savedHotels.add(savedHotel)
        saveHotels(savedHotels)
    }

    /**
     * The list and timestamp are removed together, so the next isRefreshNeeded reads a timestamp
     * of 0 and reports true.
     */
    fun clearCache() {
        with(getPreferences().edit()) {
            remove(CACHE_KEY)
            remove(TIMESTAMP_KEY)
            apply()
        }
    }

    fun getHotels(): List<SavedHotelEntity> {
        val serializedHotels = getPreferences().getString(CACHE_KEY, null)
        return if (serializedHotels != null) {
            deserializeHotels(serializedHotels) ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * A missing timestamp defaults to 0, so the difference is huge and a refresh is needed.
     * Example with the default 21600 s: saved at 1000 and now 22600 gives 21600, which is >=
     * 21600, so true; one second earlier gives false.
     */
    fun isRefreshNeeded(): Boolean {
        val currentTimestamp = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC)
        val lastUpdateTimestamp = getPreferences().getLong(TIMESTAMP_KEY, 0)
        // A null config value falls back to the six-hour default.
        val refreshInterval = acgConfigurationRepository.getInt(R.string.config_trips_saved_hotels_cache_refresh_interval)
                ?: DEFAULT_REFRESH_INTERVAL
        return currentTimestamp - lastUpdateTimestamp >= refreshInterval
    }

    /**
     * Membership uses SavedHotelEntity's equals on a freshly deserialized list.
     */
    fun containsHotel(savedHotel: SavedHotelEntity): Boolean {
        return getHotels().contains(savedHotel)
    }

    /**
     * MutableList.remove drops only the first equal entry; if none matches, the list is still
     * rewritten and the timestamp is renewed.
     */
    fun removeHotel(savedHotel: SavedHotelEntity) {
        val savedHotels = getHotels().toMutableList()
        savedHotels.remove(savedHotel)
        saveHotels(savedHotels)
    }

    /**
     * The whole list is replaced and the timestamp updated in one edit; apply() commits to memory
     * at once and writes to disk in the background.
     */
    fun saveHotels(savedHotels: List<SavedHotelEntity>) {
        val currentTimestamp = LocalDateTime.now(ZoneOffset.UTC).toEpochSecond(ZoneOffset.UTC)
        with(getPreferences().edit()) {
            putString(CACHE_KEY, serializeHotels(savedHotels))
            putLong(TIMESTAMP_KEY, currentTimestamp)
            apply()
        }
    }

    companion object {
        private const val SHARED_PREF_KEY = "net.brasaro.savedhotels.SavedHotelsStatusManagementStore"
        private const val CACHE_KEY = "PersistentSavedHotelsKey"
        private const val TIMESTAMP_KEY = "LastUpdateTimestampKey"

        private const val DEFAULT_REFRESH_INTERVAL = 6 * 60 * 60 // 6 hours in seconds
    }
}
