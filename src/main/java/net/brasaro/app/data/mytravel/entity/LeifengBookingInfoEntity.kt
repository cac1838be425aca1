/*
 * Carries a booking record and converts it to LeifengBookingInfo, delegating the nested cost and
 * flight details to their own toModel.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.app.domain.mytravel.LeifengBookingInfo

data class LeifengBookingInfoEntity(
    private val id: String,
    private val booked_by: String,
    private val status: String,
    private val booked_utc: String,
    private val broker: String,
    private val cost: FlightCostEntity?,
    private val broker_reference: String,
    private val flight_details: LeifengFlightDetailsEntity?
) {
    /**
     * A null cost or flight_details stays null in the model; booked_utc stays a raw String and is
     * not parsed.
     */
    fun toModel(): LeifengBookingInfo {
        return LeifengBookingInfo(
            id, booked_by, status, booked_utc, broker, cost?.toModel(), broker_reference,
            flight_details?.toModel()
        )
    }
}
