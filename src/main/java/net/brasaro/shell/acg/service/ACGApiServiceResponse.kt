package net.brasaro.shell.acg.service

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import net.brasaro.shell.acg.model.dto.ConfigDto
import net.brasaro.shell.acg.model.dto.ExperimentDto

/**
 * The config bundle as the older client reads it: either list may be absent; configs come under
 * "config_items".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ACGApiServiceResponse(
    @JsonProperty("experiments")
    val experiments: List<ExperimentDto>? = null,
    @JsonProperty("config_items")
    val configs: List<ConfigDto>? = null
)
