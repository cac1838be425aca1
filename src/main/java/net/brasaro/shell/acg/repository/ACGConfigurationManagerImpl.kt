/*
 * Resolves registered configuration metadata against stored configuration and caches each value by
 * id. Which cache a value lands in (string, boolean or parsed object) depends on the value's
 * runtime type. Metadata must be added through addConfigMetaData before join or
 * joinWithDefaultValues fills the caches. The string and boolean getters first ask registered
 * interceptors in ascending getPriority order and fall back to the caches. Values that cannot be
 * resolved are logged as info events and replaced by the metadata default, and a digest of the
 * resolved state can be logged afterwards.
 */
package net.brasaro.shell.acg.repository

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import net.brasaro.go.util.StringUtil
import net.brasaro.shell.acg.logging.ACGConfigDigestContextBuilder
import net.brasaro.shell.acg.model.model.Config
import net.brasaro.shell.acg.storage.ACGStorage
import net.brasaro.shell.acg.tweak.ACGConfigurationInterceptor
import net.brasaro.shell.config.local.ConfigurationAnalyticsData
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.InfoItem

internal class ACGConfigurationManagerImpl(
    private val acgStorage: ACGStorage,
    val logger: Logger,
    val context: Context
) : ACGConfigurationManager {

    /**
     * Parses stored string values into metadata classes other than String and Boolean.
     */
    private val objectMapper = ObjectMapper()
    /**
     * Keyed by metadata id, so adding metadata with an existing id replaces the earlier entry.
     */
    private val listOfMetaData: MutableMap<Int, ACGConfigMetaData<Any>> = mutableMapOf()

    /**
     * These three caches are filled by join and are never cleared, so a later join only overwrites
     * entries for ids it resolves again.
     */
    private val configToIdStringMap: MutableMap<Int, String> = mutableMapOf()
    private val configToIdBooleanMap: MutableMap<Int, Boolean> = mutableMapOf()
    private val configToIdParsedObjectMap: MutableMap<Int, Any> = mutableMapOf()

    /**
     * Kept in registration order; each lookup sorts a copy by priority.
     */
    private val configInterceptors: MutableList<ACGConfigurationInterceptor> = mutableListOf()

    override fun registerInterceptor(acgConfigurationInterceptor: ACGConfigurationInterceptor) {

        // This is a snapshot taken at registration, so metadata added after this call is missing
        // from this interceptor's name map.
        val configNameMap = mutableMapOf<Int, String>()
        listOfMetaData.forEach { configNameMap[it.key] = it.value.name }

        acgConfigurationInterceptor.setConfigNameMap(configNameMap)

        configInterceptors.add(acgConfigurationInterceptor)
    }

    override fun getString(id: Int): String {
        // The interceptor with the lowest getPriority that claims the id wins, and it must return
        // non-null for a claimed id because of the `!!`.
        configInterceptors.sortedBy { it.getPriority() }.forEach {
            if (it.hasStringConfiguration(id)) {
                return it.getStringConfiguration(id)!!
            }
        }
        // Throws when no interceptor claims the id and join stored no String for it, for example
        // before any join.
        return configToIdStringMap[id]
            ?: throw RuntimeException("String Config not found $id")
    }

    override fun getBoolean(id: Int): Boolean {
        // Uses the same priority order as getString; the first interceptor that claims the id
        // decides the value.
        configInterceptors.sortedBy { it.getPriority() }.forEach {
            if (it.hasBooleanConfiguration(id)) {
                return it.getBoolConfiguration(id)
            }
        }
        return configToIdBooleanMap[id] ?: throw RuntimeException("Boolean Config not found")
    }

    override fun <T> getParsedObject(id: Int, clazz: Class<T>): T {
        // Interceptors are not consulted here, and values that resolved to a String or Boolean
        // live in other maps, so asking for them here throws.
        val foundParsedObject = configToIdParsedObjectMap[id]
        if (foundParsedObject != null && clazz.isInstance(foundParsedObject)) {
            return clazz.cast(foundParsedObject)
        } else {
            throw RuntimeException("Parsed Object Config not found")
        }
    }

    override fun getConfigurationMetaData(configId: Int): ACGConfigMetaData<Any>? {
        return listOfMetaData[configId]
    }

    override fun getAllConfigurationMetaData(): Collection<ACGConfigMetaData<Any>> {
        return listOfMetaData.values
    }

    override fun join(defaultLocaleCode: String?) {

        // Storage must be loaded first because the digest later reads the same configFromStorage
        // field.
        loadConfigFromStore()
        // A null locale becomes an empty code, so metadata with a non-empty enabledLocales list
        // keeps its default unless that list holds the empty code.
        join(configFromStorage, defaultLocaleCode ?: "")
    }

    override fun joinWithDefaultValues() {

        // With no stored entries every id resolves to its default, and the previously loaded
        // configFromStorage is left untouched.
        join(emptyMap(), "")
    }

    /**
     * The most recently loaded stored configuration, keyed by config name; it is also handed to
     * the digest builder.
     */
    private var configFromStorage: Map<String, Config> = mapOf()

    private fun loadConfigFromStore() {
        configFromStorage = acgStorage.loadConfiguration()
    }

    private fun join(configFromStorage: Map<String, Config>, defaultLocaleCode: String) {
        listOfMetaData.forEach { (key, item) ->
            when (val resolvedValue = resolveValue(item, configFromStorage, defaultLocaleCode)) {
                is String -> configToIdStringMap[item.id] = resolvedValue
                is Boolean -> configToIdBooleanMap[item.id] = resolvedValue
                else -> configToIdParsedObjectMap[item.id] = resolvedValue
            }
        }
    }

    private fun resolveValue(
        metaData: ACGConfigMetaData<Any>,
        configFromStorage: Map<String, Config>,
        defaultLocaleCode: String
    ): Any {
        // Stored entries are matched by metadata name, not by id.
        val config = configFromStorage[metaData.name]
        // A stored value is used only when it exists and enabledLocales is empty or holds the
        // default locale. Otherwise, or for a type other than "boolean"/"string"
        // (case-insensitive), the default is used.
        if (config != null && !isLocaleDefaultConfigLocked(metaData, defaultLocaleCode)) {
            // A stored type other than boolean or string falls through to the default without
            // logging an error.
            when (config.type.lowercase()) {
                "boolean" -> return resolveBooleanValue(config.value.lowercase(), config.key, metaData.defaultValue as? Boolean ?: false)
                "string" -> {
                    return when {
                        // A string-typed entry is returned as stored when the metadata expects a
                        // String, and is read as a flag when it expects a Boolean.
                        metaData.clazz == String::class.java -> config.value
                        metaData.clazz == Boolean::class.java -> resolveBooleanValue(
                            config.value.lowercase(),
                            config.key,
                            metaData.defaultValue as? Boolean ?: false
                        )
                        // An empty value for an object config keeps the default without logging an
                        // error.
                        StringUtil.isEmpty(config.value) -> metaData.defaultValue
                        else -> try {
                            // Any parse failure, including malformed JSON or a shape mismatch,
                            // logs the config key and falls back to the default.
                            objectMapper.readValue(config.value, metaData.clazz)
                        } catch (e: Exception) {
                            sendResolveErrorEvent(config.key)
                            metaData.defaultValue
                        }
                    }
                }
            }
        }
        return metaData.defaultValue
    }

    // Configs restricted to other locales than the default one keep their default value.
    private fun isLocaleDefaultConfigLocked(metaData: ACGConfigMetaData<Any>, defaultLocaleCode: String): Boolean {
        // For example, enabledLocales ["de","fr"] with default "en" is locked, while an empty list
        // is never locked.
        return metaData.enabledLocales.isNotEmpty() && !metaData.enabledLocales.contains(defaultLocaleCode)
    }

    private fun sendResolveErrorEvent(configKey: String) {
        val itemData: MutableMap<String, String> = mutableMapOf()
        itemData[CONFIG_ITEM_KEY] = configKey
        logger.i(
            InfoItem(ACG_VALUE_RESOLUTION_ERROR, itemData)
        )
    }

    private fun resolveBooleanValue(value: String, configKey: String, fallbackValue: Boolean): Boolean {
        // Matching ignores case, so "On", "TRUE" and "no" are all accepted.
        return when (value.lowercase()) {
            "on", "yes", "true" -> true
            "off", "no", "false" -> false
            else -> {
                sendResolveErrorEvent(configKey)
                fallbackValue
            }
        }
    }

    override fun <T> addConfigMetaData(metaData: ACGConfigMetaData<T>) {
        // This is an unchecked cast, so the declared type is not verified until values are
        // resolved or read.
        listOfMetaData[metaData.id] = metaData as ACGConfigMetaData<Any>
    }

    override fun logConfigRepositoryValuesResolvedEvent() {

        // The builder receives the live string and boolean caches and the stored map, but not the
        // parsed-object cache.
        val builder = ACGConfigDigestContextBuilder(
            listOfMetaData,
            configFromStorage,
            configToIdStringMap,
            configToIdBooleanMap
        )

        var digest = builder.build().toMutableMap()

        var interceptorList = ""
        // Interceptor class names are joined in priority order, each followed by a space; a class
        // without a qualified name contributes only the space.
        configInterceptors.sortedBy { it.getPriority() }.forEach {
            interceptorList += "${it::class.qualifiedName ?: ""} "
        }

        digest[ACG_CONFIG_INTERCEPTORS] = interceptorList

        logger.i(
            InfoItem(
                ACG_CONFIG_REPOSITORY_VALUES_RESOLVED,
                digest.toMap()
            )
        )
    }

    override fun peekBooleans(): List<ConfigurationAnalyticsData<Boolean>> {

        val results = ArrayList<ConfigurationAnalyticsData<Boolean>>()
        // Interceptors are sorted once here, not once per entry.
        val orderedInterceptors = configInterceptors.sortedBy { it.getPriority() }

        // Only ids cached by join are reported, so a boolean supplied solely by an interceptor
        // does not appear.
        for ((key, value) in configToIdBooleanMap) {
            var resultValue = value

            for (interceptor in orderedInterceptors) {
                if (interceptor.hasBooleanConfiguration(key)) {
                    // The first claiming interceptor in priority order overrides the cached value,
                    // matching getBoolean.
                    resultValue = interceptor.getBoolConfiguration(key)
                    break
                }
            }

            results.add(ConfigurationAnalyticsData(key, resultValue, true))
        }

        return results
    }

    companion object {
        private const val ACG_VALUE_RESOLUTION_ERROR = "ConfigRepositoryValuesResolutionError"
        private const val CONFIG_ITEM_KEY = "ConfigItemKey"
        private const val ACG_CONFIG_REPOSITORY_VALUES_RESOLVED = "ACGConfigRepositoryValuesResolved"
        private const val ACG_CONFIG_INTERCEPTORS = "ACGConfigInterceptors"
    }
}
