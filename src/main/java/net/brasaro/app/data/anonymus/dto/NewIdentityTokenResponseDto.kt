/*
 * Serializable response holding utid plus refresh and access tokens, read from snake_case JSON
 * keys.
 */
package net.brasaro.app.data.anonymus.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewIdentityTokenResponseDto(
    val utid: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("access_token") val accessToken: String
)
