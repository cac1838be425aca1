/*
 * Describes one traveller on a rail booking by passenger type, optional person and contact flag.
 */
package net.brasaro.app.domain.mytravel

import net.brasaro.app.data.mytravel.entity.rail.PassengerTypeEnum

data class RailPassenger(
        val isContact: Boolean,
        val person: Person?,
        val type: PassengerTypeEnum
)
