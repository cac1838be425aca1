/*
 * Jackson-mapped chat token response; unknown fields are ignored and the token may be null.
 */
package net.brasaro.inappcare.chat.data.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatTokenEntity(
        @JsonProperty("token") val token: String?
)
