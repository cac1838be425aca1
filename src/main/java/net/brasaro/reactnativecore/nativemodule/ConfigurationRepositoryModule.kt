/*
 * Lets JavaScript read typed configuration values by giving the name of a string resource. The
 * name is resolved by reflection to the integer field of that name on a resource class. That id is
 * then used to query the configuration repository. Every expected failure rejects the promise with
 * a reason: a null key, an unknown field name, or an integer value that does not parse. A single
 * constant holding the help centre environment is also exported.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import net.brasaro.reactnativecore.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

@Suppress("TooGenericExceptionCaught")
class ConfigurationRepositoryModule(
        private val acgConfigurationRepository: ACGConfigurationRepository,
        private val stringClassProvider: ResourceClassLoader = ResourceClassLoader())
    : BaseJavaModule() {

    /**
     * Loaded once per module instance on first use, so the class loader runs only when a value is
     * first requested.
     */
    private val stringClass: Class<*> by lazy { stringClassProvider.getStringResourceClass() }

    override fun getName() = MODULE_NAME

    @ReactMethod
    fun getBoolean(key: String?, promise: Promise) = getValue(ConfigurationType.BOOLEAN, key, promise);

    @ReactMethod
    fun getString(key: String?, promise: Promise) = getValue(ConfigurationType.STRING, key, promise);

    @ReactMethod
    fun getInteger(key: String?, promise: Promise) = getValue(ConfigurationType.INTEGER, key, promise);

    /**
     * Reads the static int field with the given name, so a key must match a resource field name
     * exactly, case included.
     */
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    private fun getFeatureIdFromName(stringResourceClass: Class<*>, featureName: String): Int {
        val resourceKeyField = stringResourceClass.getDeclaredField(featureName)
        return resourceKeyField.getInt(null)
    }

    private fun getValue(parameterType: ConfigurationType, key: String?, promise: Promise) {
        val keyIdentifier: Int

        // Rejects before any reflection so that getDeclaredField is never called with null.
        if (key == null) {
            promise.reject("Missing Parameter", "Key cannot be null")
            return
        }

        try {
            // For example, a key "foo" with no field of that name rejects with "No corresponding
            // feature: foo".
            keyIdentifier = getFeatureIdFromName(stringClass, key)
        } catch (exception: NoSuchFieldException) {
            promise.reject("Key resolution failed", String.format("No corresponding feature: %s", key))
            return
        } catch (exception: IllegalAccessException) {
            promise.reject("Key resolution failed", String.format("No corresponding feature: %s", key))
            return
        }

        val value: Any
        try {
            value = loadFromACGConfig(parameterType, keyIdentifier)
        } catch (exception: NumberFormatException) {
            promise.reject("Value load failed", String.format("Not an integer value: %s", key), exception)
            return
        }

        promise.resolve(value)
    }

    private fun loadFromACGConfig(parameterType: ConfigurationType, keyIdentifier: Int): Any {
        val value: Any
        when (parameterType) {
            ConfigurationType.BOOLEAN -> value = acgConfigurationRepository.getBoolean(keyIdentifier)

            ConfigurationType.STRING -> value = acgConfigurationRepository.getString(keyIdentifier)

            ConfigurationType.INTEGER -> {
                // Integers are stored as strings and parsed here. "12" resolves to 12, while "1.5"
                // or an empty string throws NumberFormatException, which the caller turns into a
                // rejection.
                val stringValue = acgConfigurationRepository.getString(keyIdentifier)
                value = Integer.parseInt(stringValue)
            }
        }
        return value
    }

    //region constants

    override fun getConstants(): Map<String, String>? {
        // Read when getConstants is called, so the exported value does not follow later
        // configuration changes.
        return mapOf("bwsHelpCentreEnvironment"
                to acgConfigurationRepository.getString(R.string.config_bws_help_center_env))
    }

    //endregion

    internal enum class ConfigurationType {
        BOOLEAN,
        STRING,
        INTEGER
    }

    companion object {
        const val MODULE_NAME: String = "ConfigurationBridge"
    }
}
