/*
 * Holds a tribe's id and display name, kept from shrinking by @Keep.
 */
package net.brasaro.app.data.ugc

import androidx.annotation.Keep

@Keep
data class TribeDto(
        val id: String,
        val displayName: String
)
