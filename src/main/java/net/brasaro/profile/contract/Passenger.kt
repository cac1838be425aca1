/*
 * Describes one traveller: only id is required, while name parts, gender, title, nationality,
 * birth date and document details may be null.
 */
package net.brasaro.profile.contract

import androidx.annotation.Keep
import org.threeten.bp.LocalDate

@Keep
data class Passenger(
        val id: String,
        val firstName: String?, //nullable
        val middleNames: String?,   //nullable
        val lastName: String?,  //nullable
        val gender: String?,    //nullable
        val dob: LocalDate?, //nullable
        val title: String?, //nullable
        val nationality: String?,   //nullable
        val identificationDetails: IdentificationDetails?   //nullable
)
