/*
 * Serializable record holding a name, a variant string, and an integer version.
 */
package net.brasaro.shell.config.acg.model.model

import kotlinx.serialization.Serializable

@Serializable
data class Experiment(
    val name: String,
    val variant: String,
    val version: Int
)
