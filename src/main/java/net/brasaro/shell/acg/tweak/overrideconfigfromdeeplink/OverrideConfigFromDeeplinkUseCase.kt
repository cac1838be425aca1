/*
 * Collects configuration overrides from deeplinks into storage and exposes the set that was loaded
 * when the use case was built. Values that onNewDeeplink saves never reach the in-memory map, so
 * only a later instance sees them. Each instance clears the storage after loading a non-empty set,
 * so stored overrides are used once.
 */
package net.brasaro.shell.acg.tweak.overrideconfigfromdeeplink

import android.net.Uri

import net.brasaro.go.datahandler.general.MapStorage
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher

class OverrideConfigFromDeeplinkUseCase(
    private val storage: MapStorage
) {
    private val overridenStringConfigs = storage.load()

    companion object {
        // Serves both as the query parameter name and as the host that marks a URI whose every
        // parameter is an override.
        const val overrideConfig = "overrideConfig"
    }

    init {
        if (overridenStringConfigs.isNotEmpty()) {
            storage.clear()
        }
    }

    fun onNewDeeplink(uriStr: String?) {
        if (uriStr == null) return
        try {
            val uri = Uri.parse(uriStr)
            val configDataFromQuery: String? = uri.getQueryParameter(overrideConfig)
            val configUpdatesMap = mutableMapOf<String, String>()

            // Entries are separated by "::", each entry being "key|value"
            configDataFromQuery?.let {
                // For example, overrideConfig=a|1::b|on gives {a=1, b=on}, while entries like "c"
                // or "c|x|y" are skipped.
                for (configEntry: String in configDataFromQuery.split("::")) {
                    val args = configEntry.split("|")
                    if (args.size != 2) continue
                    configUpdatesMap[args[0]] = args[1]
                }
            }
            // These run after the split entries, so a key found here wins, and the overrideConfig
            // parameter itself is copied raw.
            if (overrideConfig == uri.host) {
                for (queryParameterKey: String in uri.queryParameterNames) {
                    val value: String? = uri.getQueryParameter(queryParameterKey)
                    configUpdatesMap[queryParameterKey] = value!!
                }
            }
            if (configUpdatesMap.isNotEmpty()) {
                logNewDeeplink(configUpdatesMap)
            }
            // Saved even when empty. Any exception from parsing or saving drops the whole
            // deeplink.
            storage.save(configUpdatesMap)
        } catch (e: Exception) {
        }
    }

    private fun logNewDeeplink(configs: Map<String, String>) {
        AnalyticsDispatcher.instance
            .logSpecial(CoreAnalyticsEvent.EVENT, "OverrideConfigFromDeeplinkReceived", object : ExtensionDataProvider {
                override fun fillContext(context: MutableMap<String, Any>) {
                    context.putAll(configs)
                }
            })
    }

    /**
     * Reads only the set loaded at construction and gives null for an absent key.
     */
    fun getOverrideConfigValue(configKey: String?) = overridenStringConfigs[configKey]
}
