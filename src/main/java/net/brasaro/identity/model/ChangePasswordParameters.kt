/*
 * Request body for a password change, serialized by Jackson into the fields email, client_id and
 * connection.
 */
package net.brasaro.identity.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangePasswordParameters(
    @field:JsonProperty("email")
    val email: String,
    @field:JsonProperty("client_id")
    val clientId: String,
    @field:JsonProperty("connection")
    val connection: String,
)
