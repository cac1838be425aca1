/*
 * Serializable key, value and type strings; absent fields decode to null.
 */
package net.brasaro.shell.config.acg.model.dto

import kotlinx.serialization.Serializable

@Serializable
public data class ConfigDto(
    val key: String? = null,
    val value: String? = null,
    val type: String? = null,
)
