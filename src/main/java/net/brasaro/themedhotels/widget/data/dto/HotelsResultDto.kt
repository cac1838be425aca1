/*
 * Wraps the list of hotels deserialized from a service response.
 */
package net.brasaro.themedhotels.widget.data.dto

import androidx.annotation.Keep

@Keep
data class HotelsResultDto(val hotels: List<HotelDto>)
