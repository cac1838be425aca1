/*
 * Stores a contact value and classifies it as email or phone by matching its type string against
 * PersonContactType names.
 */
package net.brasaro.app.domain.mytravel

import net.brasaro.app.data.mytravel.entity.PersonContactType

class PersonContact(
    private val contactType: String,
    val value: String
) {
    /**
     * This is an exact string match; a type matching neither name leaves both flags false.
     */
    val isEmail: Boolean = contactType == PersonContactType.EMAIL.name
    val isPhone: Boolean = contactType == PersonContactType.PHONE.name
}
