package net.brasaro.shell.acg.repository

import net.brasaro.shell.acg.tweak.ACGConfigurationInterceptor
import net.brasaro.shell.config.local.ConfigurationAnalyticsData

/**
 * Defines the methods for configuration joining.
 */
interface ACGConfigurationManager : ACGConfigurationRepository {
    /**
     * Join with defaults only.
     */
    fun joinWithDefaultValues()

    /**
     * Connects ACGConfigurationManager with the backend.
     *
     * @param defaultLocaleCode can be provided for handling badly localised configs.
     */
    fun join(defaultLocaleCode: String?)

    /**
     * Adds the meta data of a configuration.
     */
    fun <T> addConfigMetaData(metaData: ACGConfigMetaData<T>)

    /**
     * Registers an interceptor for the configurations.
     */
    fun registerInterceptor(acgConfigurationInterceptor: ACGConfigurationInterceptor)

    /**
     * Get metadata
     */
    fun getConfigurationMetaData(configId: Int): ACGConfigMetaData<Any>?

    /**
     * The value type is erased to Any here; each entry's clazz holds the actual type.
     */
    fun getAllConfigurationMetaData(): Collection<ACGConfigMetaData<Any>>

    /**
     * Each returned entry carries a Boolean-typed value.
     */
    fun peekBooleans(): List<ConfigurationAnalyticsData<Boolean>>

    fun logConfigRepositoryValuesResolvedEvent()
}
