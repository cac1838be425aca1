/*
 * Builds the Person model from a person record, converting the nested name and each contact entry
 * through their own toModel methods.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.Person

data class PersonEntity(private val name: PersonNameEntity,
                    private val contact: List<PersonContactEntity>?,
                    private val e_ticket_number:String?):BaseEntity<Person>{

    /**
     * A null contact list stays null rather than becoming an empty list.
     */
    override fun toModel(): Person {
        return Person(
                name = name.toModel(),
                contacts = contact?.map { it.toModel() },
                eTicketNumber = e_ticket_number
        )
    }
}
