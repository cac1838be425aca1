/*
 * Defines callbacks for hotel widget events: card clicks, card impressions with position and
 * price, errors with a HotelsErrorType and theme, and loaded results with market, currency, locale
 * and count.
 */
package net.brasaro.themedhotels.widget.analytics

import net.brasaro.themedhotels.widget.entity.Locality

interface HotelsCache {

    fun onHotelClicked(hotelEntityId: String)

    fun onHotelCardShown(cardPosition: Int, hotelEntityId: String, price: Double)

    fun onError(errorType: HotelsErrorType, theme: Locality)

    fun onResultsLoaded(
        theme: Locality,
        market: String,
        currency: String,
        locale: String,
        resultsCount: Int
    )

}
