/*
 * Identity block of the signup payload, written by Jackson as utid, authentication_status and
 * is_trusted.
 */
package net.brasaro.canigo.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class IdentityDto(
    @get:JsonProperty("utid")
    val utid: String,

    @get:JsonProperty("authentication_status")
    val authenticationStatus: String,

    @get:JsonProperty("is_trusted")
    val isTrusted: Boolean
)
