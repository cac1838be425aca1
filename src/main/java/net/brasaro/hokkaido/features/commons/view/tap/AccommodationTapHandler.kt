/*
 * Handles a tap on an accommodation result by fetching the accommodation from the in-memory cache.
 * When it is found, the tap is logged with its list index, and the app navigates to hotel booking
 * with parameters mapped from the cache's last navigation param and the tapped id. If the id is
 * not cached, nothing happens.
 */
package net.brasaro.hokkaido.features.commons.view.tap

import android.content.Context
import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaido.analytics.datetime.SelectionListener
import net.brasaro.hokkaido.cache.AccommodationsCache
import net.brasaro.hokkaido.features.commons.view.hotels.mapping.HotelBookParamMapper
import net.brasaro.shell.di2.NavigationRouter

class AccommodationTapHandler(
    private val shellNavigationHelper: NavigationRouter,
    private val accommodationsInMemoryCache: AccommodationsCache,
    private val mapper: HotelBookParamMapper,
    private val resultTapLogger: SelectionListener
) {

    fun onAccommodationTapped(context: Context, index: Int, accommodationId: String) {
        accommodationsInMemoryCache.getAccommodation(accommodationId)?.let { accommodation: Accommodation ->
            resultTapLogger.onResult(index, accommodation)
            shellNavigationHelper.navigateToHotelBooking(
                context,
                mapper.invoke(Pair(accommodationsInMemoryCache.lastNavigationParam!!, accommodationId)),
                null
            )
        }
    }
}
