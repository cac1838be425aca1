/*
 * Body of the send-code call; connection is "email" unless given, while clientId and locale may be
 * null.
 */
package net.brasaro.login.data.dto.passwordless

import com.fasterxml.jackson.annotation.JsonProperty

data class SendOTPRequest(
    @JsonProperty("username")
    val username: String,
    @JsonProperty("clientId")
    val clientId: String?,
    @JsonProperty("locale")
    val locale: String?,
    @JsonProperty("connection")
    val connection: String = "email"
)
