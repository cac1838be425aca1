package net.brasaro.shell.acg.model.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Experiment model.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExperimentDto(
    @JsonProperty("name")
    val name: String?,

    @JsonProperty("variant")
    val variant: String?,

    @JsonProperty("version")
    val version: Int?
)
