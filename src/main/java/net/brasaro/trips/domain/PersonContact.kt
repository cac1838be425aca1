/*
 * A contact entry whose raw type string is matched against PersonContactType names to tell email
 * from phone.
 */
package net.brasaro.trips.domain

import net.brasaro.trips.data.entity.PersonContactType

class PersonContact(private var contactType: String, val value: String) {
    val isEmail: Boolean = contactType == PersonContactType.EMAIL.name
    fun isPhone(): Boolean {
        return contactType == PersonContactType.PHONE.name
    }
}
