/*
 * Extends the repository with calls used by builders and startup. addConfigMetaData takes each
 * builder's result, and the lookups return metadata typed as Any whatever its T. The other methods
 * cover joining, logging startup events, peeking booleans and registering interceptors.
 */
package net.brasaro.shell.config.acg.repository

import net.brasaro.shell.config.acg.tweak.ACGConfigurationInterceptor
import net.brasaro.shell.config.local.TypedValue2

interface ACGConfigurationManager : ACGConfigurationRepository {
    //For Configuration Builder (internal use)
    fun <T> addConfigMetaData(metaData: ACGConfigMetaData<T>)
    fun getConfigurationMetaData(configId: Int): ACGConfigMetaData<Any>?
    fun getAllConfigurationMetaData(): Collection<ACGConfigMetaData<Any>>

    fun isConfigurationUpdated(): Boolean

    fun join(defaultLocaleCode: String)
    fun joinWithDefaultValues()
    fun logConfigRepositoryValuesResolvedEvent()
    fun logConfigBundleAppStartTimedOut()
    fun logConfigBundleAppStartApplied()

    fun peekBooleans(): List<TypedValue2<Boolean>>

    fun registerInterceptor(acgConfigurationInterceptor: ACGConfigurationInterceptor)
}
