/*
 * Holds an origin's id, skyscannerId and name as three strings.
 */
package net.brasaro.canigo.data.dto

import androidx.annotation.Keep

@Keep
data class OriginDto(val id: String, val skyscannerId: String, val name: String)
