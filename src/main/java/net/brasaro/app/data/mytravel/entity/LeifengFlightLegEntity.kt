/*
 * Turns a leg's departure and arrival points and its segments into LeifengFlightLeg, with each
 * nested entity converting itself.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.LeifengFlightLeg

class LeifengFlightLegEntity(
    private val departure: TimeAndPlaceEntity,
    private val arrival: TimeAndPlaceEntity,
    private val segments: List<LeifengFlightSegmentEntity>?
) : BaseEntity<LeifengFlightLeg> {

    /**
     * A null segments list throws NullPointerException; segment order is kept as received.
     */
    override fun toModel(): LeifengFlightLeg {
        return LeifengFlightLeg(
            departure.toModel(),
            arrival.toModel(),
            segments!!.map { it.toModel() }
        )
    }
}
