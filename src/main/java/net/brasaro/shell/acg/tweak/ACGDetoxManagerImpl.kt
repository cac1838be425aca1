/*
 * Reads a comma-separated list of key:value overrides stored once in shared preferences, wipes
 * those preferences, and maps each key to a string resource id. Values spelled exactly "true" or
 * "false" become boolean overrides and all others become string overrides. Both maps are built
 * once in init and frozen, so the has/get methods only read them.
 */
package net.brasaro.shell.acg.tweak

import android.content.SharedPreferences
import android.content.res.Resources

class ACGDetoxManagerImpl(detoxPrefs: SharedPreferences,
                          packageName: String,
                          resources: Resources) : ACGConfigurationInterceptor {
    override fun getPriority(): Int = ACGConfigurationInterceptor.InterceptorPriority.DetoxManagerPriority.priorityNumber

    override fun setConfigNameMap(map: Map<Int, String>) {
    }

    private val booleanParameters: Map<Int, Boolean>
    private val stringParameters: Map<Int, String>

    init {
        val boolMap: MutableMap<Int, Boolean> = mutableMapOf()
        val stringMap: MutableMap<Int, String> = mutableMapOf()
        val detox = detoxPrefs.getString("detox_prefs", null)

        if (detox != null) {

            // Clear the stored prefs once they have been read
            detoxPrefs.edit().clear().apply()
            val list = detox.split(",")

            val prefs = list
                    .map { it.split(":") }
                    .filter { it.size == 2 }
                    .map { Pair(it[0], it[1]) }

            // A key repeated in the list keeps its last value, since later pairs overwrite the map
            // entry.
            for ((key, valueString) in prefs) {
                val identifier = resources.getIdentifier(key, "string", packageName)
                // getIdentifier returns 0 when no string resource has that name, so unknown keys
                // are ignored.
                if (identifier == 0) {
                    continue
                }

                // The match is case-sensitive: "True" or "TRUE" is kept as a string override.
                if (arrayOf("true", "false").contains(valueString)) {
                    boolMap[identifier] = valueString.toBoolean()
                } else {
                    stringMap[identifier] = valueString
                }
            }
        }

        booleanParameters = boolMap.toMap()
        stringParameters = stringMap.toMap()
    }

    override fun hasBooleanConfiguration(id: Int): Boolean {
        return booleanParameters.containsKey(id)
    }

    override fun getBoolConfiguration(id: Int): Boolean {
        // Precondition: hasBooleanConfiguration(id) is true; for a missing id the cast of null
        // throws.
        return booleanParameters[id] as Boolean
    }

    override fun hasStringConfiguration(id: Int): Boolean {
        return stringParameters.containsKey(id)
    }

    override fun getStringConfiguration(id: Int): String? {
        // Precondition: hasStringConfiguration(id) is true; for a missing id the cast of null
        // throws.
        return stringParameters[id] as String
    }
}
