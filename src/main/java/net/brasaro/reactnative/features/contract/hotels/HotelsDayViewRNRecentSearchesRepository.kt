/*
 * Saves one recent search from React Native parameters, which may be null.
 */
package net.brasaro.reactnative.features.contract.hotels

import com.facebook.react.bridge.ReadableMap

interface HotelsDayViewRNRecentSearchesRepository {
    fun saveRecentSearch(searchParameters: ReadableMap?)
}
