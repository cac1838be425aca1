/*
 * Holds the accommodations of the current hotel search in memory, keyed by id, along with the
 * navigation parameter built from that search, and serves lookups by id as a CommonsTracker. A new
 * search goes through updateSearchParams, which empties both before it stores the new parameter.
 */
package net.brasaro.hokkaido.cache

import net.brasaro.hokkaido.contract.analytics.providers.CommonsTracker
import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaido.features.commons.view.hotels.mapping.HotelsDayViewParamMapper
import net.brasaro.shell.navigation.param.hokkaido.SearchParams
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam

class AccommodationsCache(private val mapSearchParamToHotelsDayViewNavigationParam: HotelsDayViewParamMapper) : CommonsTracker {

    /**
     * Null until updateSearchParams runs, and null again after clear.
     */
    var lastNavigationParam: HotelsDayViewNavigationParam? = null
        get() = field
        private set

    private val accommodations = mutableMapOf<String, Accommodation>()

    override fun getAccommodation(id: String) = accommodations[id]

    fun clear() {
        lastNavigationParam = null
        accommodations.clear()
    }

    fun getAccommodationList() = accommodations.values.toList()

    /**
     * An item whose id was already seen replaces the earlier one, so the map holds one entry per
     * id.
     */
    fun replaceAll(accommodations: List<Accommodation>) {
        this.accommodations.apply {
            clear()
            accommodations.forEach { put(it.id, it) }
        }
    }

    fun updateSearchParams(newSearchParams: SearchParams) {
        clear()
        // Create a HotelsDayViewNavigationParam representation based on the passed seachParams
        lastNavigationParam = mapSearchParamToHotelsDayViewNavigationParam.invoke(newSearchParams)
    }
}
