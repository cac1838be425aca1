/*
 * Serializable name, variant and integer version; absent fields default to null.
 */
package net.brasaro.shell.config.acg.model.dto

import kotlinx.serialization.Serializable

@Serializable
public data class ExperimentDto(
    val name: String? = null,
    val variant: String? = null,
    val version: Int? = null,
)
