/*
 * Reads only the anonymous-booking flag from a response and skips any other fields.
 */
package net.brasaro.app.data.mytravel.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LeifengCheckAnonymousBookingEntity(
    @JsonProperty("is_anonymous_booking") private val is_anonymous_booking: Boolean?
) {
    /**
     * A missing or null flag counts as false, so callers never see null.
     */
    fun isAnonymousBooking(): Boolean {
        return is_anonymous_booking ?: false
    }
}
