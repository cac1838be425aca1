/*
 * Maps a name record to PersonName; each name part is optional, but localised_text is required.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import net.brasaro.app.domain.mytravel.PersonName

/**
 * Unknown JSON fields are skipped during deserialisation instead of causing it to fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonNameEntity(private val title:String?,
                            private val given_name:String?,
                            private val middle_name:String?,
                            private val last_name:String?,
                            private val localised_text:String):BaseEntity<PersonName>{

    override fun toModel(): PersonName {
        // Snake-case fields are copied one for one into camel-case model parameters, and null
        // parts pass through unchanged.
        return PersonName(
                title = title,
                givenName = given_name,
                middleName = middle_name,
                lastName = last_name,
                localisedText = localised_text
        )
    }
}
