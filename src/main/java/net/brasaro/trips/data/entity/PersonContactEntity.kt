/*
 * Converts a contact record to a domain PersonContact, with the contact type reduced to its
 * constant name.
 */
package net.brasaro.trips.data.entity

import net.brasaro.trips.domain.PersonContact

data class PersonContactEntity(
        private val type: PersonContactType,
        private val value: String
) : BaseEntity<PersonContact> {

    override fun toModel(): PersonContact {
        return PersonContact(type.name, value)
    }
}
