/*
 * Holds one deserialized rail passenger and converts it to RailPassenger. A missing person stays
 * null, while the required passenger_type is converted through its own toModel.
 */
package net.brasaro.app.data.mytravel.entity.rail

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.data.mytravel.entity.PersonEntity
import net.brasaro.app.domain.mytravel.RailPassenger

internal data class RailPassengerEntity
    constructor(

    private val is_contact: Boolean,

    private val person: PersonEntity?,

    private val passenger_type: PassengerTypeEnumEntity

) : BaseEntity<RailPassenger> {

    override fun toModel(): RailPassenger {

        return RailPassenger(
                isContact = is_contact,
                person = person?.toModel(),
                type = this.passenger_type.toModel()
        )
    }

}
