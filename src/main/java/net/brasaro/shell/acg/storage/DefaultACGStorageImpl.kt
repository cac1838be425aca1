/*
 * Saves and restores the config and experiment maps as JSON strings in SharedPreferences, each
 * first wrapped in a holder object so the stored JSON is an object with one named field. Both
 * directions go through generic helpers that take the key, the log messages and a converter
 * between map and wrapper. Success is logged at debug level. Any exception is logged as a critical
 * error and the stored entry is deleted, so corrupt data yields an empty map on later loads.
 */
package net.brasaro.shell.acg.storage

import android.content.SharedPreferences

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import net.brasaro.shell.acg.model.model.Config
import net.brasaro.shell.acg.model.model.Experiment
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.DebugItem
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

internal class DefaultACGStorageImpl(
    private val sharedPreferences: SharedPreferences,
    private val objectMapper: ObjectMapper,
    private val logger: Logger
) : ACGStorage {

    override fun saveConfiguration(configs: Map<String, Config>) {
        // The lambda builds a fresh ConfigWrapper around the map, and the helper serializes that
        // wrapper rather than the bare map.
        save(configs, CONFIG_KEY, "Configuration save has been successful", "Could not save Configuration json to storage",
            { configMap: Map<String, Config> ->
                val wrapper = ConfigWrapper()
                wrapper.config = configMap
                wrapper
            })
    }

    /**
     * Jackson reads a ConfigWrapper and the lambda unwraps its config field; if the JSON lacks
     * that field, the lateinit getter throws inside load's try, so the entry is removed and an
     * empty map is returned.
     */
    override fun loadConfiguration(): Map<String, Config> = load(CONFIG_KEY, "Configuration load has been successful", "Could not read Configuration json from storage",
        "No saved configs were found",
        { configWrapper: ConfigWrapper -> configWrapper.config }, object : TypeReference<ConfigWrapper>() {})

    override fun saveExperiments(experiments: Map<String, Experiment>) {
        save(experiments, EXPERIMENTS_KEY, "Experiments save has been successful", "Could not save Experiments json to storage",
            { experimentsMap: Map<String, Experiment> ->
                val wrapper = ExperimentsWrapper()
                wrapper.experiments = experimentsMap
                wrapper
            })
    }

    override fun loadExperiments(): Map<String, Experiment> = load(EXPERIMENTS_KEY, "Configuration load has been successful", "Could not read Experiments json from storage",
        "No saved configs were found",
        { experimentsWrapper: ExperimentsWrapper -> experimentsWrapper.experiments }, object : TypeReference<ExperimentsWrapper>() {})


    /**
     * The converter runs inside the try, so a failure while wrapping is handled like a
     * serialization error.
     */
    private fun <K, V, T> save(map: Map<K, V>, sharedPreferencesKey: String, successMessage: String, errorMessage: String, converter: (Map<K, V>) -> T) {
        try {
            val wrapper: T = converter(map)
            val jsonString = objectMapper.writeValueAsString(wrapper)
            sharedPreferences.edit().putString(sharedPreferencesKey, jsonString).apply()
            logger.d(DebugItem(tag = TAG, message = successMessage))

        } catch (e: Throwable) {
            logger.e(ErrorItem(tag = TAG, message = errorMessage, throwable = e, severity = ErrorSeverity.Critical, componentName = TAG))

            // Clears the previous value so the key holds nothing rather than data from an earlier
            // successful save.
            if (sharedPreferences.contains(sharedPreferencesKey)) {
                sharedPreferences.edit().remove(sharedPreferencesKey).apply()
            }
        }
    }

    private fun <K, V, T> load(sharedPreferencesKey: String, successMessage: String, errorMessage: String, emptyMessage: String, converter: (T) -> Map<K, V>, typeReference: TypeReference<T>): Map<K, V> {
        // Mutable empty default, returned both when nothing is stored and after a failed read.
        var result: Map<K, V> = HashMap()
        val jsonString = sharedPreferences.getString(sharedPreferencesKey, null)

        if (jsonString != null) {
            try {
                val wrapper: T = objectMapper.readValue(jsonString, typeReference)
                result = converter(wrapper)
                logger.d(DebugItem(tag = TAG, message = successMessage))
            } catch (e: Throwable) {
                logger.e(ErrorItem(tag = TAG, message = errorMessage, throwable = e, severity = ErrorSeverity.Critical, componentName = TAG))

                if (sharedPreferences.contains(sharedPreferencesKey)) {
                    sharedPreferences.edit().remove(sharedPreferencesKey).apply()
                }
            }
        } else {
            logger.d(DebugItem(tag = TAG, message = emptyMessage))
        }

        return result
    }


    companion object {
        /**
         * These keys are internal rather than private, so other code in the module can address the
         * same preference entries.
         */
        internal val CONFIG_KEY = "acg_configs"

        internal val EXPERIMENTS_KEY = "acg_experiments"

        private const val TAG = "DefaultACGStorageImpl"
    }
}
