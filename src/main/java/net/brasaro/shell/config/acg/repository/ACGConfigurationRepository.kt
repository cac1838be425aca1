package net.brasaro.shell.config.acg.repository

/**
 * Abstracts away the application configuration system.
 */
interface ACGConfigurationRepository {
    /**
     * @param[id] immutable config identifier
     * @return boolean configuration value of key [id]
     */
    fun getBoolean(id: Int): Boolean

    /**
     * @param[id] immutable config identifier
     * @return integer configuration value of key [id]
     */
    fun getInt(id: Int): Int?

    /**
     * @param[id] immutable config identifier
     * @param[clazz] target type
     * @param[T] target type
     * @return an object configuration value of key [id] and type [clazz]
     */
    fun <T> getParsedObject(id: Int, clazz: Class<T>): T

    /**
     * @param[id] immutable config identifier
     * @return string configuration value of key [id]
     */
    fun getString(id: Int): String
}
