/*
 * Hotel item analytics data holding a position and the accommodation.
 */
package net.brasaro.hokkaido.contract.analytics

import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation

data class HotelAnalyticsMetadata(val position: Int, val accommodation: Accommodation) : AnalyticsMetadata(position)
