/*
 * Serializable response with utid and a new access token, read from the access_token key.
 */
package net.brasaro.app.data.anonymus.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshAccessTokenResponseDto(
    val utid: String,
    @SerialName("access_token") val accessToken: String
)
