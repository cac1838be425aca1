/*
 * Carries the confirmation shown after saving a flight: a title, an optional subtitle, a date
 * range, an image URL and the trip id. Equality is hand-written over all six fields, so two
 * responses match only when every field matches.
 */
package net.brasaro.trips.savedflights

import java.util.UUID

import org.threeten.bp.LocalDate

class SaveFlightResponse constructor(val confirmationTitle: String,
                            val confirmationSubtitle: String?,
                            val startDate: LocalDate,
                            val endDate: LocalDate,
                            val confirmationImageURL: String,
                            val tripId: UUID
                        ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveFlightResponse) return false

        if (confirmationTitle != other.confirmationTitle) return false
        if (confirmationSubtitle != other.confirmationSubtitle) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (confirmationImageURL != other.confirmationImageURL) return false
        if (tripId != other.tripId) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in with the multiplier 31, in the same order that equals checks them.
        // Adding a field means updating equals, hashCode and toString together.
        var result = confirmationTitle.hashCode()
        // A null subtitle adds 0. Two responses that differ only by a null subtitle versus one
        // with hash 0 collide, but equals still tells them apart.
        result = 31 * result + (confirmationSubtitle?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + confirmationImageURL.hashCode()
        result = 31 * result + tripId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SaveFlightResponse(confirmationTitle=$confirmationTitle, confirmationSubtitle=$confirmationSubtitle, startDate=$startDate, endDate=$endDate, confirmationImageURL=$confirmationImageURL, tripId=$tripId)"
    }


}
