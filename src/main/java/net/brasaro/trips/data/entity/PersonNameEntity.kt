/*
 * Holds a person's name parts and converts them to a domain PersonName.
 */
package net.brasaro.trips.data.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import net.brasaro.trips.domain.PersonName

/**
 * Unknown JSON fields are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonNameEntity(
        private val title: String?,
        private val given_name: String?,
        private val middle_name: String?,
        private val last_name: String?,
        private val localised_text: String
) : BaseEntity<PersonName> {

    override fun toModel(): PersonName {
        // All name parts may be null except localised_text.
        return PersonName(title, given_name, middle_name, last_name, localised_text)
    }
}
