/*
 * Converts the nullable list of flight legs into LeifengFlightDetails by calling toModel on each
 * leg.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.app.domain.mytravel.LeifengFlightDetails

class LeifengFlightDetailsEntity(
    @param:JsonProperty("legs") private val legs: List<LeifengFlightLegEntity>?
) : BaseEntity<LeifengFlightDetails> {

    /**
     * A null legs list throws NullPointerException here; an empty list gives details with no legs.
     */
    override fun toModel(): LeifengFlightDetails {
        return LeifengFlightDetails(legs!!.map { it.toModel() })
    }
}
