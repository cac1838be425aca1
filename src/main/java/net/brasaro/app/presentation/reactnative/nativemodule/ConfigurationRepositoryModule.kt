/*
 * Exposes configuration values from an ACGConfigurationRepository to React Native under the module
 * name ConfigurationBridge. Two values are offered as constants through getConstants. getBoolean,
 * getInteger and getString take a key from JavaScript and pass it to getValue. getValue turns the
 * key into an R.string resource id by reflection, reads that id from the repository and settles
 * the promise. Integer values are read as strings and then parsed.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod

import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class ConfigurationRepositoryModule(private val acgConfigurationRepository: ACGConfigurationRepository) : BaseJavaModule() {

    companion object {
        const val MODULE_NAME = "ConfigurationBridge"
    }

    /**
     * Selects which repository read loadFromACGConfig performs. INTEGER has no repository method
     * of its own and is parsed from the string value.
     */
    private enum class ConfigValueType {
        BOOLEAN, STRING, INTEGER
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    /**
     * The map is built anew from the repository on each call, and both entries use R.string ids
     * fixed at compile time rather than keys from JavaScript.
     */
    override fun getConstants(): Map<String, String> {
        val constants = mutableMapOf<String, String>()
        constants["flightsDirectBookingEnvironment"] = acgConfigurationRepository.getString(R.string.flights_dbook_environment)
        constants["bwsHelpCentreEnvironment"] = acgConfigurationRepository.getString(R.string.config_bws_help_center_env)
        return constants
    }

    @ReactMethod
    fun getBoolean(key: String?, promise: Promise) {
        getValue(ConfigValueType.BOOLEAN, key, promise)
    }

    @ReactMethod
    fun getInteger(key: String?, promise: Promise) {
        getValue(ConfigValueType.INTEGER, key, promise)
    }

    @ReactMethod
    fun getString(key: String?, promise: Promise) {
        getValue(ConfigValueType.STRING, key, promise)
    }

    /**
     * The promise is always settled. A null key or a name that is not an R.string field rejects
     * it, and any other key resolves it with the loaded value, or rejects it when an integer
     * value cannot be parsed.
     */
    private fun getValue(valueType: ConfigValueType, key: String?, promise: Promise) {
        if (key == null) {
            return promise.reject("Missing Parameter", "Key cannot be null")
        }

        // The key must be an R.string field name, not a resource value:
        // "flights_dbook_environment" becomes the id of R.string.flights_dbook_environment.
        val resId: Int
        try {
            resId = getFeatureIdFromName(R.string::class.java, key)
        } catch (ignored: NoSuchFieldException) {
            return promise.reject("Key resolution failed", String.format("No corresponding feature: %s", key))
        } catch (ignored: IllegalAccessException) {
            return promise.reject("Key resolution failed", String.format("No corresponding feature: %s", key))
        }

        val value: Any?
        try {
            value = loadFromACGConfig(valueType, resId)
        } catch (e: NumberFormatException) {
            return promise.reject("Value load failed", String.format("Not an integer value: %s", key), e)
        }

        // Boolean and string values resolve as the repository returns them, and the integer path
        // resolves the Int produced by parseInt.
        promise.resolve(value)
    }

    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    private fun getFeatureIdFromName(stringResourceClass: Class<*>, featureName: String): Int {
        // getDeclaredField finds only fields declared on the given class itself. getInt(null)
        // reads the field as static, which matches how R.string ids are held.
        return stringResourceClass.getDeclaredField(featureName).getInt(null)
    }

    private fun loadFromACGConfig(valueType: ConfigValueType, resValue: Int): Any? {
        return when (valueType) {
            ConfigValueType.STRING -> acgConfigurationRepository.getString(resValue)
            ConfigValueType.BOOLEAN -> acgConfigurationRepository.getBoolean(resValue)
            // A stored "42" resolves as 42, while "" or "4.2" throws NumberFormatException, which
            // getValue turns into a rejection naming the key.
            ConfigValueType.INTEGER -> Integer.parseInt(acgConfigurationRepository.getString(resValue))
        }
    }
}
