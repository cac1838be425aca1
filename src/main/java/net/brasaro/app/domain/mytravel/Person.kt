/*
 * Holds a person's name, contacts and optional e-ticket number, and takes email and phone from the
 * contacts.
 */
package net.brasaro.app.domain.mytravel

class Person(
    val name: PersonName,
    private val contacts: List<PersonContact>?,
    val eTicketNumber: String? = null
) {
    /**
     * Uses the first email contact only; null when contacts is null or has no email.
     */
    val email: String? = contacts
        ?.firstOrNull { it.isEmail }
        ?.value
    private val phone = contacts
        ?.firstOrNull { it.isPhone }
        ?.value
}
