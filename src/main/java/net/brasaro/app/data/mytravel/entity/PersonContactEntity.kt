/*
 * Maps a contact record to PersonContact, turning the contact type enum into its name string, such
 * as "EMAIL" or "PHONE".
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.PersonContact

data class PersonContactEntity(private val type: PersonContactType, private val value:String):BaseEntity<PersonContact> {

    override fun toModel(): PersonContact {
        return PersonContact(
                contactType = type.name,
                value = value
        )
    }
}
