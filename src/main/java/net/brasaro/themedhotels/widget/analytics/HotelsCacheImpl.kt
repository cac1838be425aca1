/*
 * Implements every HotelsCache callback with an empty body, so each call returns at once and
 * records nothing. The callbacks keep no state between them and need no call order.
 */
package net.brasaro.themedhotels.widget.analytics

import net.brasaro.themedhotels.widget.entity.Locality

class HotelsCacheImpl : HotelsCache {

    override fun onHotelClicked(hotelEntityId: String) {
    }

    override fun onHotelCardShown(cardPosition: Int, hotelEntityId: String, price: Double) {
    }

    override fun onError(errorType: HotelsErrorType, theme: Locality) {
    }

    override fun onResultsLoaded(
        theme: Locality,
        market: String,
        currency: String,
        locale: String,
        resultsCount: Int
    ) {
    }

}
