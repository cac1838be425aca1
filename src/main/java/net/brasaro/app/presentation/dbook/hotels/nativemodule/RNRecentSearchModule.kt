/*
 * Lets JavaScript save the user's latest hotel search as an AccommodationConfig through the day
 * view search config handler. storeRecentSearch reads the incoming map with typed helpers that
 * fall back to defaults. It builds a config with fixed sort, offset, limit and traffic source,
 * stamps it with the current time and saves it. A null map saves the default config instead, while
 * a map missing either date saves nothing.
 */
package net.brasaro.app.presentation.dbook.hotels.nativemodule

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterBuilder
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig
import org.threeten.bp.LocalDate
import java.util.Date

class RNRecentSearchModule(
    reactContext: ReactApplicationContext,
    private val hotelsDayViewInitialSearchConfigHandler: HotelsDayViewInitialSearchConfigHandler
) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val MODULE_NAME = "HDBRecentSearchBridge"
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    /**
     * The default applies only when the key is absent, because this helper checks presence and not
     * null.
     */
    private fun getStringValue(searchParameters: ReadableMap, key: String, default: String? = null): String? {
        return if (searchParameters.hasKey(key)) searchParameters.getString(key) else default
    }

    /**
     * The default applies when the key is absent or explicitly null.
     */
    private fun getIntValue(searchParameters: ReadableMap, key: String, default: Int): Int {
        return if (searchParameters.hasKey(key) && !searchParameters.isNull(key)) searchParameters.getInt(key) else default
    }

    /**
     * Returns null instead of a default, so the caller can tell whether a coordinate was given.
     */
    private fun getDoubleValue(searchParameters: ReadableMap, key: String): Double? {
        return if (searchParameters.hasKey(key) && !searchParameters.isNull(key)) searchParameters.getDouble(key) else null
    }

    @ReactMethod
    @Throws(Exception::class)
    fun storeRecentSearch(searchParameters: ReadableMap?) {
        if (searchParameters == null) {
            hotelsDayViewInitialSearchConfigHandler.saveAccommodationConfig(AccommodationConfig.createDefaultAccommodationConfig())
            return
        }
        val checkIn = getStringValue(searchParameters, "checkin")
        val checkOut = getStringValue(searchParameters, "checkout")
        // Without both dates the call returns without saving, not even the default config.
        if (checkIn == null || checkOut == null)
            return

        val latitude = getDoubleValue(searchParameters, "latitude")
        val longitude = getDoubleValue(searchParameters, "longitude")

        // A coordinate is built only when both values are present. The constructor takes longitude
        // first, then latitude.
        val geoCoordinate: GeoCoordinate? = if (latitude != null && longitude != null) {
            GeoCoordinate(longitude, latitude)
        } else {
            null
        }

        // The dates must be ISO local dates, or LocalDate.parse throws and the exception leaves
        // the method. A missing adults or rooms value becomes 2 or 1, sorting is fixed to
        // relevance descending, and Date() records the time the search was stored.
        val accommodationConfig = AccommodationConfig(
            getStringValue(searchParameters, "entityId"),
            getStringValue(searchParameters, "entityName"),
            LocalDate.parse(checkIn),
            LocalDate.parse(checkOut),
            getIntValue(searchParameters, "adults", 2),
            getIntValue(searchParameters, "rooms", 1),
            getStringValue(searchParameters, "childrenAges", ""),
            AccommodationConfig.DEFAULT_TRAFFICSOURCE_STRING,
            SortAndFilterBuilder(SortConfig.RELEVANCE_DESC).build(),
            AccommodationConfig.DEFAULT_OFFSET,
            AccommodationConfig.DEFAULT_LIMIT,
            null,
            Date(),
            geoCoordinate
        )
        hotelsDayViewInitialSearchConfigHandler.saveAccommodationConfig(accommodationConfig)
    }
}
