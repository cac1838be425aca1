package net.brasaro.shell.acg.model.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Config model.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConfigDto (
    @JsonProperty("key")
    val key : String?,
    @JsonProperty("value")
    val value : String?,
    @JsonProperty("type")
    val type : String?
)
