/*
 * Stores a hotels day-view search coming from React Native as the initial accommodation config.
 * saveRecentSearch reads optional fields through three small helpers that supply defaults for
 * missing keys. It then builds an AccommodationConfig and hands it to the injected config handler.
 */
package net.brasaro.app.rn.hotelsnavigation

import com.facebook.react.bridge.ReadableMap
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterBuilder
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig
import net.brasaro.reactnative.features.contract.hotels.HotelsDayViewRNRecentSearchesRepository
import org.threeten.bp.LocalDate
import java.util.Date

internal class HotelsRecentSearchesSaver(
    private val hotelsDayViewInitialSearchConfigHandler: HotelsDayViewInitialSearchConfigHandler
) : HotelsDayViewRNRecentSearchesRepository {

    /**
     * Missing or explicitly null keys give null rather than throwing.
     */
    private fun getOptionalDouble(searchParameters: ReadableMap, key: String): Double? {
        return if (!searchParameters.hasKey(key) || searchParameters.isNull(key)) null else searchParameters.getDouble(key)
    }

    /**
     * Missing or null keys give defaultValue.
     */
    private fun getOptionalInt(searchParameters: ReadableMap, key: String, defaultValue: Int): Int {
        return if (!searchParameters.hasKey(key) || searchParameters.isNull(key)) defaultValue else searchParameters.getInt(key)
    }

    /**
     * Checks only that the key is present, not that it is non-null, before reading the string.
     */
    private fun getOptionalString(searchParameters: ReadableMap, key: String, defaultValue: String?): String? {
        return if (searchParameters.hasKey(key)) searchParameters.getString(key) else defaultValue
    }

    override fun saveRecentSearch(searchParameters: ReadableMap?) {
        // A null map saves the default accommodation config instead.
        if (searchParameters == null) {
            hotelsDayViewInitialSearchConfigHandler.saveAccommodationConfig(AccommodationConfig.createDefaultAccommodationConfig())
            return
        }
        val checkin = getOptionalString(searchParameters, "checkin", null)
        val checkout = getOptionalString(searchParameters, "checkout", null)

        // Both dates are required; if either is missing, the call returns without saving.
        if (checkin != null && checkout != null) {
            val latitude = getOptionalDouble(searchParameters, "latitude")
            val longitude = getOptionalDouble(searchParameters, "longitude")
            // A coordinate is built only when both latitude and longitude are present.
            val coordinate = if (latitude != null && longitude != null) GeoCoordinate(longitude, latitude) else null

            // Defaults are 2 adults, 1 room, empty childrenAges and trafficSource, a
            // relevance-descending sort and the current time. LocalDate.parse expects ISO
            // year-month-day strings and throws on anything else, so a malformed date saves
            // nothing.
            val config = AccommodationConfig(
                getOptionalString(searchParameters, "entityId", null),
                getOptionalString(searchParameters, "entityName", null),
                LocalDate.parse(checkin),
                LocalDate.parse(checkout),
                getOptionalInt(searchParameters, "adults", 2),
                getOptionalInt(searchParameters, "rooms", 1),
                getOptionalString(searchParameters, "childrenAges", ""),
                getOptionalString(searchParameters, "trafficSource", ""),
                SortAndFilterBuilder(SortConfig.RELEVANCE_DESC).build(),
                AccommodationConfig.DEFAULT_OFFSET,
                AccommodationConfig.DEFAULT_LIMIT,
                null,
                Date(),
                coordinate
            )

            hotelsDayViewInitialSearchConfigHandler.saveAccommodationConfig(config)
        }
    }
}
