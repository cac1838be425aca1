/*
 * Builds a one-entry map whose "ConfigItems" value lists config values as name=value pairs joined
 * by "&&&". For each metadata entry, the value comes from the string map or the boolean map by the
 * entry's integer key when its class is String or Boolean. Otherwise it comes from stored configs
 * looked up by config name. Entries with no value found are left out of the digest.
 */
package net.brasaro.shell.config.acg.logging

import java.net.URLEncoder
import net.brasaro.shell.config.acg.model.model.Config
import net.brasaro.shell.config.acg.repository.ACGConfigMetaData

class ACGConfigDigestContextBuilder(
    private val metaDataMap: Map<Int, ACGConfigMetaData<Any>>,
    private val configFromStorage: Map<String, Config>,
    private val configToIdStringMap: Map<Int, String>,
    private val configToIdBooleanMap: Map<Int, Boolean>
) {

    private fun addConfigEntry(stringBuilder: StringBuilder, name: String, value: String) {
        // The separator goes only between entries, so the digest never starts or ends with "&&&".
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.append(CONFIG_SEPARATOR)
        }

        stringBuilder
            .append(name)
            .append("=")
            .append(value)
    }

    fun build(): Map<String, String> {
        val stringBuilder = StringBuilder()
        metaDataMap.entries.forEach { entry ->

            val configName = entry.value.name

            // Only the name is URL-encoded; values are appended as they are.
            val configNameEncoded: String = URLEncoder.encode(configName, "UTF-8")

            val metaDataType = entry.value.clazz
            when {
                metaDataType == String::class.java -> {
                    configToIdStringMap[entry.key]?.let { value ->
                        addConfigEntry(
                            stringBuilder,
                            configNameEncoded,
                            value
                        )
                    }
                }
                // Booleans are written as TRUE or FALSE, so a true flag named x becomes x=TRUE.
                metaDataType == Boolean::class.java -> {
                    configToIdBooleanMap[entry.key]?.let { value ->
                        addConfigEntry(
                            stringBuilder,
                            configNameEncoded,
                            if (value) "TRUE" else "FALSE"
                        )
                    }
                }
                else -> {
                    // Storage is keyed by the raw, unencoded name rather than by the integer key.
                    configFromStorage[configName]?.let { config ->
                        addConfigEntry(
                            stringBuilder,
                            configNameEncoded,
                            config.value
                        )
                    }
                }
            }
        }

        return hashMapOf("ConfigItems" to stringBuilder.toString())
    }

    private companion object {
        const val CONFIG_SEPARATOR = "&&&"
    }
}
