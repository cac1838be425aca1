/*
 * Groups the utid with refresh and access tokens; @Serializable lets kotlinx.serialization encode
 * and decode it.
 */
package net.brasaro.app.domain.anonymus.model

import kotlinx.serialization.Serializable

@Serializable
data class AnonymusIdentity(
    val utid: String,
    val refreshToken: String,
    val accessToken: String,
)
