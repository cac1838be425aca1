/*
 * Models a JSON error body read with Jackson. Unknown fields are skipped, any field may be absent
 * as null, and description is untyped so it can hold a string or a nested object.
 */
package net.brasaro.nid.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NIDErrorResponse(
        @JsonProperty("code")
        val code: String?,
        @JsonProperty("name")
        val name: String?,
        @JsonProperty("description")
        val description: Any?
)
