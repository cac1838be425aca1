/*
 * Wraps configuration entries in a two-level string-keyed map, empty by default.
 */
package net.brasaro.go.configuration

data class ConfigurationTameBaseDto(
        val configuration: HashMap<String, HashMap<String, ConfigurationTameDto>> = HashMap()
)
