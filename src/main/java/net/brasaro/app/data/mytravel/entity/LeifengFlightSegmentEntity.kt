/*
 * Maps one flight segment to LeifengFlightSegment: departure and arrival convert themselves, and
 * the flight number and cabin class pass through.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.LeifengFlightSegment

class LeifengFlightSegmentEntity(
    private val departure: TimeAndPlaceEntity,
    private val arrival: TimeAndPlaceEntity,
    private val flight_number: String,
    private val cabin_class: String
) : BaseEntity<LeifengFlightSegment> {

    /**
     * Cabin class is copied as a raw String and is not checked against any fixed set of values.
     */
    override fun toModel(): LeifengFlightSegment {
        return LeifengFlightSegment(departure.toModel(), arrival.toModel(), flight_number, cabin_class)
    }
}
