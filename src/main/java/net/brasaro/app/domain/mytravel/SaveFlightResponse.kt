/*
 * Holds a confirmation title, image URL, start and end dates and a private trip UUID.
 */
package net.brasaro.app.domain.mytravel

import java.util.UUID

import org.threeten.bp.LocalDate

data class SaveFlightResponse(
    val confirmationTitle: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val confirmationImageURL: String,
    private val tripId: UUID
)
