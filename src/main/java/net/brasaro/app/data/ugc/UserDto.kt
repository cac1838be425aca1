/*
 * Result of getUser, holding the current display, first and last names beside proposed ones, all
 * nullable and null by default.
 */
package net.brasaro.app.data.ugc

import androidx.annotation.Keep

@Keep
data class UserDto(
        val displayName: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val proposedDisplayName: String? = null,
        val proposedFirstName: String? = null,
        val proposedLastName: String? = null
)
