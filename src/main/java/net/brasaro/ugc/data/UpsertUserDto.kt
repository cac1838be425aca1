/*
 * Name fields sent to set the user, each defaulting to null.
 */
package net.brasaro.ugc.data

import androidx.annotation.Keep

@Keep
data class UpsertUserDto (
    val displayName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
