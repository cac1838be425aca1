package net.brasaro.shell.config.acg.repository

/**
 * Interface that represents ACG configuration methods that clients of this module should use.
 */
interface BaseACGConfigurationRepository : ACGConfigurationRepository {
    /**
     * Registers a new boolean config
     * @return a builder that allows configuration of other options for this config
     */
    fun addBooleanConfig(
        id: Int,
        name: String,
        defaultValue: Boolean
    ): ACGConfigurationBuilder<Boolean>

    /**
     * Registers a new parsed JSON object config
     * @param[clazz] The Class from which [T] will be initiated
     * @return a builder that allows configuration of other options for this config
     */
    fun <T : Any> addParsedJsonObjectConfig(
        id: Int,
        name: String,
        defaultValue: T,
        clazz: Class<T>
    ): ACGConfigurationBuilder<T>

    /**
     * Registers a new string config
     * @return a builder that allows configuration of other options for this config
     */
    fun addStringConfig(id: Int, name: String, defaultValue: String): ACGConfigurationBuilder<String>
}
