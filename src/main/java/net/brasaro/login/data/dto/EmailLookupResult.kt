/*
 * Version one search result; providers default to an empty list.
 */
package net.brasaro.login.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class EmailLookupResult(
    @JsonProperty("providers")
    val providers: List<Provider> = emptyList()
)
