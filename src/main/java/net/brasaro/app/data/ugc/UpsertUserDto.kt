/*
 * Body for upsertUser, with each name field optional and null by default.
 */
package net.brasaro.app.data.ugc

import androidx.annotation.Keep

@Keep
data class UpsertUserDto(
        val displayName: String? = null,
        val firstName: String? = null,
        val lastName: String? = null
)
