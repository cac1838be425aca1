/*
 * Serialized config bundle response; configs is read from the JSON key "config_items", and either
 * list defaults to null when missing.
 */
package net.brasaro.shell.config.acg.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.brasaro.shell.config.acg.model.dto.ConfigDto
import net.brasaro.shell.config.acg.model.dto.ExperimentDto

@Serializable
internal data class ACGApiServiceResponse(
    val experiments: List<ExperimentDto>? = null,

    @SerialName("config_items")
    val configs: List<ConfigDto>? = null
)
