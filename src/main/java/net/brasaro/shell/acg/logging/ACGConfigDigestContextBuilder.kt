/*
 * Flattens config values into one log dimension named "ConfigItems". For each metadata entry, the
 * declared class picks the source: String reads the string-by-id map, primitive Boolean reads the
 * boolean-by-id map, and any other class reads the stored Config by name. Absent or null values
 * are skipped, so the digest lists only keys that have a value. Entries follow metaDataMap's key
 * iteration order.
 */
package net.brasaro.shell.acg.logging

import java.net.URLEncoder
import net.brasaro.shell.acg.model.model.Config
import net.brasaro.shell.acg.repository.ACGConfigMetaData

internal class ACGConfigDigestContextBuilder(
    private val metaDataMap: Map<Int, ACGConfigMetaData<Any>>,
    private val configFromStorage: Map<String, Config>,
    private val configToIdStringMap: Map<Int, String?>,
    private val configToIdBooleanMap: Map<Int, Boolean?>
) {
    fun build(): Map<String, String> {
        val stringBuilder = StringBuilder()
        for (key in metaDataMap.keys) {
            val name = metaDataMap[key]!!.name
            // Only the name is URL-encoded; values are appended raw.
            val encodedName = URLEncoder.encode(name, "UTF-8")

            if (metaDataMap[key]!!.clazz == String::class.java) {
                val stringValue = configToIdStringMap[key]
                if (stringValue != null) {
                    addConfigEntry(stringBuilder, encodedName, stringValue)
                }
            } else if (metaDataMap[key]!!.clazz == Boolean::class.javaPrimitiveType) {
                val booleanValue = configToIdBooleanMap[key]
                if (booleanValue != null) {
                    // Booleans are written as upper-case text, e.g. true gives "name=TRUE".
                    addConfigEntry(
                        stringBuilder,
                        encodedName,
                        if (booleanValue) "TRUE" else "FALSE"
                    )
                }
            } else {
                val config = configFromStorage[name]
                if (config != null) {
                    addConfigEntry(stringBuilder, encodedName, config.value)
                }
            }
        }

        val dimensions: MutableMap<String, String> = HashMap()
        dimensions["ConfigItems"] = stringBuilder.toString()
        return dimensions
    }

    private fun addConfigEntry(
        stringBuilder: StringBuilder,
        key: String,
        value: String
    ) {
        // The separator goes before every entry except the first. For example, "a" with "x" then
        // "b" with true gives "a=x&&&b=TRUE".
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.append("&&&")
        }
        stringBuilder.append(key)
        stringBuilder.append("=")
        stringBuilder.append(value)
    }

}
