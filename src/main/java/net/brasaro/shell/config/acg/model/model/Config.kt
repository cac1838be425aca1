/*
 * Serializable record of one key, its string value, and a type string.
 */
package net.brasaro.shell.config.acg.model.model

import kotlinx.serialization.Serializable

@Serializable
data class Config(
    val key: String,
    val value: String,
    val type: String
)
