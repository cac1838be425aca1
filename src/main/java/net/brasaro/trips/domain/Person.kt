/*
 * A traveller whose email is the value of the first email contact, or null when contacts is null
 * or has no email.
 */
package net.brasaro.trips.domain

class Person(val name: PersonName, private val contacts: List<PersonContact>?, val eTicketNumber: String? = null) {
    val email: String? = contacts?.filter { it.isEmail }?.firstOrNull()?.value

    init {
        contacts?.filter { it.isPhone() }?.firstOrNull()?.value
    }
}
