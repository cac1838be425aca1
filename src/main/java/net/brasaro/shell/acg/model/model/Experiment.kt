package net.brasaro.shell.acg.model.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Experiment model.
 */
@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class Experiment(
    @JsonProperty("name")
    val name: String,

    @JsonProperty("variant")
    val variant: String,

    @JsonProperty("version")
    val version: Int
)
