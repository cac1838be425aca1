/*
 * Keeps registered config metadata by id, resolves each entry into a typed value from stored
 * configuration, and serves reads that registered interceptors can override. Metadata must be
 * added through addConfigMetaData before join or joinWithDefaultValues runs. Only join fills the
 * string, boolean and parsed-object maps that the getters read, so a read before it throws. Each
 * getter checks interceptors in ascending getPriority order, returns the first one that claims the
 * id, and otherwise falls back to the joined map. join also hands the stored experiments to the
 * analytics provider, and the log methods report the resolved state.
 */
package net.brasaro.shell.config.acg.repository

import android.content.Context

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.schemas.AppAcg
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.acg.logging.ACGConfigDigestContextBuilder
import net.brasaro.shell.config.acg.model.model.Config
import net.brasaro.shell.config.acg.model.model.Experiment
import net.brasaro.shell.config.acg.storage.ACGRepository
import net.brasaro.shell.config.acg.tweak.ACGConfigurationInterceptor
import net.brasaro.shell.config.local.BuildFlagsHelper
import net.brasaro.shell.config.local.TypedValue2
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.InfoItem

class ACGConfigurationManagerImpl internal constructor(
    val logger: Logger,
    val miniEventsLogger: MinieventLogger,
    val context: Context,
    private val acgRepository: ACGRepository,
    private val experimentAnalyticsProvider: ExperimentAnalyticsProvider,
    private val appBuildInfo: AppBuildInfo,
) : ACGConfigurationManager {

    /**
     * Metadata keyed by id; registering a second entry with the same id replaces the first.
     */
    private val listOfMetaData: MutableMap<Int, ACGConfigMetaData<Any>> = mutableMapOf()
    /**
     * These three maps hold join's results keyed by id, split by the runtime type of the resolved
     * value rather than by the declared type.
     */
    private val configToIdStringMap: MutableMap<Int, String> = mutableMapOf()
    private val configToIdBooleanMap: MutableMap<Int, Boolean> = mutableMapOf()
    private val configToIdParsedObjectMap: MutableMap<Int, Any?> = mutableMapOf()
    /**
     * Kept in registration order; every read sorts a copy by priority, so an interceptor added
     * later with a lower priority value still wins.
     */
    private val configInterceptors: MutableList<ACGConfigurationInterceptor> =
        mutableListOf()

    // Locked when enabled locales are listed and the locale is not among them, or the current build matches a disabled build
    private fun isConfigLocked(metaData: ACGConfigMetaData<Any>, defaultLocaleCode: String): Boolean {
        // For example, enabledLocales of en and de with locale fr locks the config, while an empty
        // enabledLocales list never locks by locale and leaves only the disabled-build check.
        return (metaData.enabledLocales.isNotEmpty() && !metaData.enabledLocales.contains(defaultLocaleCode)) || metaData.disabledBuilds.find {
            BuildFlagsHelper.hasFlag(it, appBuildInfo)
        } != null
    }

    private fun resolveBooleanValue(
        value: String,
        configKey: String,
        fallbackValue: Boolean
    ): Boolean {
        // Matching ignores case, so "Yes" or "OFF" resolve; any other text, including an empty
        // value, logs a resolution error and yields the fallback.
        return when (value.lowercase()) {
            "true", "yes", "on" -> true
            "false", "no", "off" -> false
            else -> {
                sendResolveErrorEvent(configKey)
                fallbackValue
            }
        }
    }

    @OptIn(InternalSerializationApi::class)
    private fun resolveValue(
        metaData: ACGConfigMetaData<Any>,
        configFromStorage: Map<String, Config>,
        defaultLocaleCode: String
    ): Any? {
        // A config missing from storage, or locked for this locale or build, falls through to the
        // registered default.
        val acgConfig = configFromStorage[metaData.name]
        return if (acgConfig != null && !isConfigLocked(metaData, defaultLocaleCode)) {
            when {
                // The stored type string, compared case-insensitively, picks the branch, and types
                // other than boolean and string ignore the stored value. A default that is not a
                // Boolean makes the fallback false.
                acgConfig.type.lowercase() == "boolean" ->
                    resolveBooleanValue(
                        acgConfig.value.lowercase(),
                        acgConfig.key,
                        metaData.defaultValue as? Boolean ?: false
                    )
                // A string-typed entry is read according to the registered class: raw text for
                // String, boolean parsing for Boolean, and JSON decoding for anything else.
                acgConfig.type.lowercase() == "string" ->
                    when (metaData.clazz.kotlin) {
                        String::class -> acgConfig.value
                        Boolean::class -> resolveBooleanValue(
                            acgConfig.value.lowercase(),
                            acgConfig.key,
                            metaData.defaultValue as? Boolean ?: false
                        )
                        else ->
                            if (acgConfig.value.isEmpty()) {
                                // An empty value skips decoding and keeps the default without
                                // logging an error.
                                metaData.defaultValue
                            } else {
                                try {
                                    // Decoding needs a serializer for the registered class. A
                                    // missing serializer or malformed JSON throws, and the catch
                                    // turns a bad value into the default after logging the key.
                                    Json.decodeFromString(metaData.clazz.kotlin.serializer(), acgConfig.value)
                                } catch (e: Exception) {
                                    sendResolveErrorEvent(acgConfig.key)
                                    metaData.defaultValue
                                }
                            }
                    }

                else -> metaData.defaultValue
            }
        } else {
            metaData.defaultValue
        }
    }

    private fun sendResolveErrorEvent(configKey: String) {
        // The info item carries only the config key, not the rejected value.
        logger.i(
            InfoItem(
                ACG_VALUE_RESOLUTION_ERROR,
                mapOf(
                    CONFIG_ITEM_KEY to configKey
                )
            )
        )
    }

    override fun <T> addConfigMetaData(metaData: ACGConfigMetaData<T>) {
        // The cast is unchecked; resolveValue later relies on the stored metadata's clazz to
        // decide how a value is parsed.
        @Suppress("UNCHECKED_CAST")
        listOfMetaData[metaData.id] = metaData as ACGConfigMetaData<Any>
    }

    override fun getAllConfigurationMetaData(): Collection<ACGConfigMetaData<Any>> {
        return listOfMetaData.values
    }

    override fun getBoolean(id: Int): Boolean {
        configInterceptors.sortedBy { it.getPriority() }.forEach {
            if (it.hasBooleanConfiguration(id)) return it.getBoolConfiguration(id)
        }
        // Throws when join has not run or the id resolved to a value that is not a Boolean.
        return configToIdBooleanMap[id] ?: throw RuntimeException("Boolean Config not found")
    }

    override fun getConfigurationMetaData(configId: Int): ACGConfigMetaData<Any>? {
        return listOfMetaData[configId]
    }

    override fun getInt(id: Int): Int? {
        // Integers come from the string value: "42" gives 42, while "4.2" or "" gives null; a
        // missing string config still throws.
        return getString(id).toIntOrNull()
    }

    override fun <T> getParsedObject(id: Int, clazz: Class<T>): T {
        configInterceptors.sortedBy { it.getPriority() }.forEach {
            if (it.hasObjectConfiguration(id)) {
                // An interceptor that claims the id but returns null does not end the search, so
                // the next interceptor or the joined value is used.
                val config: T? = it.getObjectConfiguration(id, clazz)
                if (config != null) return config
            }
        }
        val parsedObject = configToIdParsedObjectMap[id]
        // A null or differently typed stored value fails isInstance, so it throws as if absent.
        return if (configToIdParsedObjectMap.containsKey(id) && clazz.isInstance(parsedObject)) {
            clazz.cast(parsedObject)!!
        } else {
            throw RuntimeException("Parsed Object Config not found")
        }
    }

    override fun getString(id: Int): String {
        configInterceptors.sortedBy { it.getPriority() }.forEach {
            if (it.hasStringConfiguration(id)) return it.getStringConfiguration(id)
        }
        return configToIdStringMap[id] ?: throw RuntimeException("String Config not found $id")
    }

    override fun isConfigurationUpdated(): Boolean {
        return acgRepository.isConfigurationUpdated
    }

    override fun join(defaultLocaleCode: String) {
        join(acgRepository.configuration, acgRepository.experiments, defaultLocaleCode)
    }

    override fun joinWithDefaultValues() {
        // Empty storage maps make every lookup miss, so each config resolves to its default and
        // the provider receives no experiments.
        join(mapOf(), mapOf(), "")
    }

    override fun logConfigBundleAppStartApplied() {
        val item = AppAcg.ConfigBundleAppStart.newBuilder()
            .setResult(AppAcg.ConfigBundleAppStartResult.APPLIED)
            .setNumberOfLiveConfigItems(acgRepository.configuration.size).build()

        miniEventsLogger.log(item)
    }

    override fun logConfigBundleAppStartTimedOut() {
        val item = AppAcg.ConfigBundleAppStart.newBuilder()
            .setResult(AppAcg.ConfigBundleAppStartResult.TIMED_OUT)
            .build()

        miniEventsLogger.log(item)
    }

    override fun logConfigRepositoryValuesResolvedEvent() {
        val context = ACGConfigDigestContextBuilder(
            listOfMetaData,
            acgRepository.configuration,
            configToIdStringMap,
            configToIdBooleanMap
        ).build().toMutableMap()

        var interceptors = ""
        // Builds a space-separated list of interceptor class names in priority order, ending with
        // a trailing space; a class without a qualified name contributes an empty name.
        configInterceptors.sortedBy { it.getPriority() }.forEach {
            interceptors =
                interceptors.plus("${it::class.qualifiedName ?: ""} ")
        }
        context[ACG_CONFIG_INTERCEPTORS] = interceptors

        logger.i(
            InfoItem(
                ACG_CONFIG_REPOSITORY_VALUES_RESOLVED,
                context.toMap()
            )
        )
    }

    override fun peekBooleans(): List<TypedValue2<Boolean>> {
        val booleans = mutableListOf<TypedValue2<Boolean>>()

        val sortedInterceptors = configInterceptors.sortedBy { it.getPriority() }
        // Lists only ids already resolved as booleans by join, each showing the first interceptor
        // override just as getBoolean would return it.
        for ((key, value) in configToIdBooleanMap) {
            var resolvedValue: Boolean = value
            for (interceptor in sortedInterceptors) {
                if (interceptor.hasBooleanConfiguration(key)) {
                    resolvedValue = interceptor.getBoolConfiguration(key)
                    break
                }
            }

            booleans.add(TypedValue2(key, resolvedValue, true))
        }

        return booleans
    }

    override fun registerInterceptor(acgConfigurationInterceptor: ACGConfigurationInterceptor) {
        // The id-to-name map is a snapshot, so metadata added after this call is not passed to the
        // interceptor.
        val map: MutableMap<Int, String> = mutableMapOf()
        listOfMetaData.forEach { (key, metaData) ->
            map[key] = metaData.name
        }
        acgConfigurationInterceptor.setConfigNameMap(map)
        configInterceptors.add(acgConfigurationInterceptor)
    }

    private fun join(configFromStorage: Map<String, Config>, experimentsFromStorage: Map<String, Experiment>, defaultLocaleCode: String) {
        // Every registered config is resolved again and filed by the runtime type of its result,
        // overwriting any earlier entry for that id in the matching map.
        listOfMetaData.forEach { metaData ->
            val metaDataValue = resolveValue(metaData.value, configFromStorage, defaultLocaleCode)
            when (metaDataValue) {
                is String ->
                    this.configToIdStringMap[metaData.value.id] = metaDataValue
                is Boolean -> {
                    this.configToIdBooleanMap[metaData.value.id] = metaDataValue
                }
                else ->
                    this.configToIdParsedObjectMap[metaData.value.id] = metaDataValue
            }
        }

        // Experiments are handed over only after all values are resolved.
        experimentAnalyticsProvider.setExperiments(experiments = experimentsFromStorage)
    }

    companion object {
        private const val ACG_VALUE_RESOLUTION_ERROR = "ConfigRepositoryValuesResolutionError"
        private const val CONFIG_ITEM_KEY = "ConfigItemKey"
        private const val ACG_CONFIG_REPOSITORY_VALUES_RESOLVED = "ACGConfigRepositoryValuesResolved"
        private const val ACG_CONFIG_INTERCEPTORS = "ACGConfigInterceptors"
        private const val NUMBER_OF_LIVE_CONFIG_ITEMS_KEY = "NumberOfLiveConfigItems"
    }
}
