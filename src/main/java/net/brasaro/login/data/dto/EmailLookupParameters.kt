/*
 * Request body for both account search calls: one email string.
 */
package net.brasaro.login.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EmailLookupParameters(
    @field:JsonProperty("email")
    val email: String
)
