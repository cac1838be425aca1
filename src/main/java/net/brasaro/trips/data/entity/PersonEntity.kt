/*
 * Builds a domain Person from its name, contacts and optional ticket number.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.Person

data class PersonEntity(
        private val name: PersonNameEntity,
        private val contact: List<PersonContactEntity>?,
        private val e_ticket_number: String?
) : BaseEntity<Person> {

    override fun toModel(): Person {
        // A null contact list stays null rather than becoming empty.
        return Person(name.toModel(), contact?.map { it.toModel() }, e_ticket_number)
    }
}
