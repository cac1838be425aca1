/*
 * Holds one config's id, name, default, locale and build limits, and value class.
 */
package net.brasaro.shell.config.acg.repository

data class ACGConfigMetaData<T>(
    val id: Int,
    val name: String,
    val defaultValue: T,
    val enabledLocales: List<String>,
    val disabledBuilds: List<Int>,
    val clazz: Class<T>
)
