/*
 * A tribe's id and the name shown for it.
 */
package net.brasaro.ugc.data

import androidx.annotation.Keep

@Keep
data class TribeDto(
    val id: String,
    val displayName: String
)
