/*
 * Builds the argument Bundle for the hotels day view. An explicit search parameter wins. Otherwise
 * it chooses between the last recent search and the loaded deeplink accommodation config, keeping
 * only candidates whose check-in is not before today, and falls back to a default config. The
 * chosen candidate is flattened into a nested Bundle with the shared keys below, then wrapped
 * together with the discount and free-cancellation flags.
 */
package net.brasaro.go.attachments.hotels.platform.core.util

import android.os.Bundle
import androidx.core.os.bundleOf
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.SearchParam
import net.brasaro.shell.util.daterange.toLocalDate
import org.threeten.bp.LocalDate

/**
 * Keys of the outer Bundle; the nested search Bundle sits under SEARCH_PARAMETERS.
 */
private const val SEARCH_PARAMETERS = "searchParameters"
private const val DISCOUNTS_ENABLED = "discountsEnabled"
private const val FREE_CANCELLATION_ENABLED = "freeCancellationEnabled"

/**
 * Keys inside the nested search Bundle, written by the toBundle extensions at the end of this
 * file.
 */
const val ENTITY_ID = "entityId"
const val ENTITY_NAME = "entityName"
const val SEARCH_TEXT = "searchText"
const val LATITUDE = "latitude"
const val LONGITUDE = "longitude"

const val CHECKIN_DATE = "checkin"
const val CHECKOUT_DATE = "checkout"
const val ADULTS = "adults"
const val ROOMS = "rooms"
const val CHILDRENAGES = "childrenAges"
const val TRAFFICSOURCE = "trafficSource"

internal class HotelsNavigationParamsHandler(
    private val recentSearchesDataHandler: RecentSearchesDataHandler,
    private val hotelsDayViewInitialSearchConfigHandler: HotelsDayViewInitialSearchConfigHandler
) {

    /**
     * A search is valid when its outbound date is today or later, and a null search is invalid.
     * Example: an outbound date of yesterday gives false.
     */
    private fun isValidSearch(goFlightSearch: GoFlightSearch?): Boolean {
        return goFlightSearch?.let { !it.outboundDatePart.date.toLocalDate().isBefore(LocalDate.now()) } ?: false
    }

    /**
     * Comparing with false makes a null config or a null check-in invalid, and a check-in of today
     * or later valid.
     */
    private fun isValidSearch(accommodationConfig: AccommodationConfig?): Boolean {
        return accommodationConfig?.checkIn?.isBefore(LocalDate.now()) == false
    }

    // If all the conditions are false, returns a default config if there is no valid search config parameters
    fun getNavigationParams(navigationParam: HotelsDayViewNavigationParam): Bundle {
        // An explicit search parameter skips the recent and deeplink lookup entirely, with no date
        // check.
        var validSearchParam: Bundle? = navigationParam.searchParam?.toBundle()
        if (validSearchParam == null) {
            try {
                // The last element of the searches list is used as the recent search; a null value
                // or an empty list yields null.
                val recentSearches = recentSearchesDataHandler.searches
                    .value
                val recentAccomSearchParam = recentSearches?.lastOrNull()
                val deeplinkSearchParam = hotelsDayViewInitialSearchConfigHandler.loadAccommodationConfig()

                validSearchParam = if (isValidSearch(recentAccomSearchParam) && isValidSearch(deeplinkSearchParam)) {
                    when {
                        // The non-null assertions hold because isValidSearch returns true only for
                        // non-null input. The search added later wins, and equal timestamps pick
                        // the deeplink config because after is strict.
                        recentAccomSearchParam!!.utcDateTimeAdded.after(deeplinkSearchParam!!.utcDateTimeAdded) ->
                            recentAccomSearchParam!!.toBundle()
                        else -> deeplinkSearchParam.toBundle()
                    }
                } else {
                    // With at most one candidate valid, the deeplink config is preferred, then the
                    // recent search, then the default config.
                    when {
                        isValidSearch(deeplinkSearchParam) -> deeplinkSearchParam!!.toBundle()
                        isValidSearch(recentAccomSearchParam) -> recentAccomSearchParam!!.toBundle()
                        else -> AccommodationConfig.createDefaultAccommodationConfig().toBundle()
                    }
                }
            } catch (e: Exception) {
                // Any exception from the lookup or conversion is logged and replaced by the
                // default config, so a Bundle is still returned.
                ErrorEvent.create(e, AppErrorType.HotelsVerticalError, "HotelsDayView")
                    .withSeverity(ErrorSeverity.High)
                    .withSubCategory("GetNavigationParams")
                    .withDescription("Failed to transform Hotels search parameters")
                    .withErrorBody(e.message)
                    .log()
                validSearchParam = AccommodationConfig.createDefaultAccommodationConfig()
                    .toBundle()
            }
        }

        // Both flags come from the navigation param, whichever search source was chosen.
        val args = bundleOf(
            SEARCH_PARAMETERS to validSearchParam
        ).apply {
            putBoolean(DISCOUNTS_ENABLED, navigationParam.discountsEnabled)
            putBoolean(FREE_CANCELLATION_ENABLED, navigationParam.freeCancellationEnabled)
        }
        return args
    }
}

/**
 * Always one room. The entity id is kept only if it parses as an Int, so "123" stays and "abc"
 * becomes null.
 */
private fun GoFlightSearch.toBundle() = bundleOf(
    ENTITY_ID to destinationPlace.id?.toIntOrNull()?.toString(),
    ENTITY_NAME to destinationPlace.name,
    SEARCH_TEXT to destinationPlace.name,
    CHECKIN_DATE to outboundDatePart.date.toLocalDate().toString(),
    CHECKOUT_DATE to inboundDatePart.date.toLocalDate().toString(),
    ADULTS to this.adults,
    ROOMS to 1
).also {
    // Coordinates are written only when present, so readers must treat latitude and longitude as
    // optional.
    destinationPlace.coordinates?.let { coordinate ->
        it.putDouble(LATITUDE, coordinate.latitude)
        it.putDouble(LONGITUDE, coordinate.longitude)
    }
}

/**
 * A null check-in or check-out is stored as a null value under its key rather than being omitted.
 */
private fun AccommodationConfig.toBundle() = bundleOf(
    ENTITY_ID to queryId,
    ENTITY_NAME to query,
    SEARCH_TEXT to query,
    CHECKIN_DATE to checkIn?.toString(),
    CHECKOUT_DATE to checkOut?.toString(),
    ADULTS to guestsNumber,
    CHILDRENAGES to childrenAgesString,
    TRAFFICSOURCE to trafficSourceString,
    ROOMS to roomsNumber
).also {
    coordinate?.let { coordinate ->
        it.putDouble(LATITUDE, coordinate.latitude)
        it.putDouble(LONGITUDE, coordinate.longitude)
    }
}

private fun SearchParam.toBundle() = bundleOf(
    ENTITY_ID to queryId,
    ENTITY_NAME to query,
    SEARCH_TEXT to query,
    CHECKIN_DATE to checkIn.toString(),
    CHECKOUT_DATE to checkOut.toString(),
    ADULTS to guestsNumber,
    CHILDRENAGES to childrenAgesString,
    TRAFFICSOURCE to trafficSourceString,
    ROOMS to roomsNumber
).also {
    // Both coordinates must be non-null; if only one is present, neither is written.
    if (latitude != null && longitude != null) {
        it.putDouble(LATITUDE, latitude!!)
        it.putDouble(LONGITUDE, longitude!!)
    }
}
