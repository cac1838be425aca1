package net.brasaro.inappcare.data.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import net.brasaro.inappcare.domain.LeifengCheckResult

/**
 * Response of the check API through the Leifeng API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
/*ktlint-disable */data class LeifengCheckEntity (
        private val belongs: Boolean,
        private val trip_id: String?,
        private val booking_reference: String?,
        private val market: String?
/*ktlint-disable */) {
    /**
     * belongs is non-nullable; the three string fields may be null and pass through unchanged.
     */
    fun toModel() = LeifengCheckResult(belongs, trip_id, booking_reference, market)
}
