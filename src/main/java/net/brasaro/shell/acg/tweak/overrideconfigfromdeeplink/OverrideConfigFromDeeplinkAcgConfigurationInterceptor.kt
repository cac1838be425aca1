/*
 * Serves configuration values that a deeplink overrides, at the priority its interceptor enum
 * entry gives. Numeric ids become names through the map set by setConfigNameMap, and each name is
 * looked up in the use case's override values, so no lookup finds anything until that map is set.
 * Callers ask a has method before the matching get method, because the boolean and string getters
 * assert that a value exists.
 */
package net.brasaro.shell.acg.tweak.overrideconfigfromdeeplink

import com.fasterxml.jackson.databind.ObjectMapper

import net.brasaro.shell.util.string.StringUtils
import net.brasaro.shell.config.acg.tweak.ACGConfigurationInterceptor

class OverrideConfigFromDeeplinkAcgConfigurationInterceptor(
    private val overrideConfigFromDeeplinkUseCase: OverrideConfigFromDeeplinkUseCase,
    private val objectMapper: ObjectMapper = ObjectMapper()
) : ACGConfigurationInterceptor {

    /**
     * Merged and never cleared: a later setConfigNameMap call overwrites the ids it shares and
     * keeps the rest.
     */
    private val configNameMap = mutableMapOf<Int, String>()
    /**
     * Parsed objects are cached by id alone, so a later call for the same id with another class
     * still gets the first object.
     */
    private val resolvedObjectConfigMap = mutableMapOf<Int, Any>()

    override fun getPriority(): Int = ACGConfigurationInterceptor.InterceptorPriority.OverrideConfigFromDeeplinkPriority.priorityNumber

    override fun setConfigNameMap(map: Map<Int, String>) {
        configNameMap.putAll(map)
    }

    /**
     * Only true, false, on or off in any letter case count. For example, "ON" passes, while "yes"
     * passes hasStringConfiguration but fails here.
     */
    override fun hasBooleanConfiguration(id: Int): Boolean {
        val overrideConfigValue = overrideConfigFromDeeplinkUseCase.getOverrideConfigValue(configNameMap[id])
        return overrideConfigValue != null && (
                equalsIgnoreCase("true", overrideConfigValue) ||
                        equalsIgnoreCase("false", overrideConfigValue) ||
                        equalsIgnoreCase("on", overrideConfigValue) ||
                        equalsIgnoreCase("off", overrideConfigValue))
    }

    override fun hasStringConfiguration(id: Int) = hasConfiguration(id)

    override fun hasObjectConfiguration(id: Int) = hasConfiguration(id)

    private fun hasConfiguration(id: Int) = overrideConfigFromDeeplinkUseCase.getOverrideConfigValue(configNameMap[id]) != null

    override fun getBoolConfiguration(id: Int): Boolean {
        // Throws NullPointerException when there is no override, so callers check
        // hasBooleanConfiguration first.
        val overrideConfigValue = overrideConfigFromDeeplinkUseCase.getOverrideConfigValue(configNameMap[id])!!
        // Of the values that pass the check, false and off give false.
        return equalsIgnoreCase("true", overrideConfigValue) ||
                equalsIgnoreCase("on", overrideConfigValue)
    }

    override fun getStringConfiguration(id: Int): String {
        return overrideConfigFromDeeplinkUseCase.getOverrideConfigValue(configNameMap[id])!!
    }

    override fun <T> getObjectConfiguration(id: Int, clazz: Class<T>): T? {
        if (resolvedObjectConfigMap[id] != null) {
            @Suppress("UNCHECKED_CAST")
            return resolvedObjectConfigMap[id]!! as T
        }
        val overrideConfigValue = overrideConfigFromDeeplinkUseCase.getOverrideConfigValue(configNameMap[id])
        if (!StringUtils.isEmpty(overrideConfigValue)) {
            try {
                // Jackson parses the raw value as JSON into clazz. A failure is swallowed and
                // returns null, and it is not cached, so the next call retries it.
                val resolvedObject = objectMapper.readValue(overrideConfigValue, clazz)
                resolvedObjectConfigMap[id] = resolvedObject as Any
                return resolvedObject
            } catch (e: Exception) {
            }
        }
        return null
    }

    private fun equalsIgnoreCase(first: String, theOther: String) = first.equals(theOther, true)
}
