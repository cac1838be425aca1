/*
 * Holds a user's current and proposed display, first and last names, each optional and null when
 * omitted.
 */
package net.brasaro.ugc.data

import androidx.annotation.Keep

@Keep
data class UserDto(
    val displayName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val proposedDisplayName: String? = null,
    val proposedFirstName: String? = null,
    val proposedLastName: String? = null,
)
