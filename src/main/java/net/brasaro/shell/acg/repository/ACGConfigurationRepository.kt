/*
 * Read-only access to configuration values looked up by integer id.
 */
package net.brasaro.shell.acg.repository

interface ACGConfigurationRepository {

    fun getString(id: Int): String

    fun getBoolean(id: Int): Boolean

    fun <T> getParsedObject(id: Int, clazz: Class<T>): T
}
