package net.brasaro.inappcare.data.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response of check anonymous booking through the BWS API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
/*ktlint-disable */data class CheckAnonymousBookingEntity (
        @JsonProperty("is_anonymous_booking") private val is_anonymous_booking: Boolean?
/*ktlint-disable */) {
    /**
     * A missing or null is_anonymous_booking value reads as false.
     */
    fun toModel() = is_anonymous_booking ?: false
}
