/*
 * Keeps the configuration and experiment maps as JSON files in the given directory, each with an
 * in-memory copy. A read returns the cached map, or else decodes the file; only a successful
 * decode fills the cache. A write replaces the cache and then rewrites the whole file. Only a
 * configuration write sets the updated flag. A missing file reads as an empty map, and a file that
 * fails to decode is logged and deleted, so later reads also return empty maps.
 */
package net.brasaro.shell.config.acg.storage

import java.io.File
import java.io.FileNotFoundException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import net.brasaro.shell.config.acg.model.model.Config
import net.brasaro.shell.config.acg.model.model.Experiment
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem

/**
 * Implementation of [ACGRepository] which writes the whole configuration into a json file.
 */
internal class ACGRepositoryImpl(filesDirPath: String,
                                 private val logger: Logger
) : ACGRepository {

    private val experimentMapSerializer = MapSerializer(String.serializer(), Experiment.serializer())
    private val configMapSerializer = MapSerializer(String.serializer(), Config.serializer())

    private val configsFile = File(filesDirPath, CONFIG_FILE_NAME)
    private val experimentsFile = File(filesDirPath, EXPERIMENTS_FILE_NAME)

    /**
     * Null until a setter runs or a file decodes. An empty result from a missing or bad file is
     * not cached, so every such read goes back to the file.
     */
    private var configurationsCache: Map<String, Config>? = null
    private var experimentsCache: Map<String, Experiment>? = null

    /**
     * Starts false for each instance and turns true only through the configuration setter; writing
     * experiments leaves it unchanged.
     */
    override var isConfigurationUpdated: Boolean = false

    override var configuration: Map<String, Config>
        get() = configurationsCache ?: tryLoadConfigsFromFile()
        set(configs) {
            configurationsCache = configs
            // The full map is encoded each time, so the file matches the latest value set and is
            // never merged with earlier contents.
            configsFile.writeText(Json.encodeToString(configMapSerializer, configs))
            this.isConfigurationUpdated = true
        }

    override var experiments: Map<String, Experiment>
        get() = experimentsCache ?: tryLoadExperimentsFromFile()
        set(experiments) {
            experimentsCache = experiments
            experimentsFile.writeText(Json.encodeToString(experimentMapSerializer, experiments))
        }

    /**
     * Wraps a decode failure for the logger with the class tag in both tag slots, low severity and
     * the general error type. A null exception message is replaced by an empty string.
     */
    private fun createErrorItem(jsonProcessingException: SerializationException): ErrorItem {
        return ErrorItem(
            TAG, jsonProcessingException.message ?: "", jsonProcessingException,
            TAG,
            ErrorSeverity.Low, CoreErrorType.GeneralError
        )
    }

    private fun tryLoadConfigsFromFile(): Map<String, Config> {
        return try {
            Json.decodeFromString(configMapSerializer, configsFile.readText()).also {
                configurationsCache = it
            }
        } catch (e: FileNotFoundException) {
            emptyMap()
        } catch (jsonProcessingException: SerializationException) {
            logger.e(createErrorItem(jsonProcessingException))
            // Once the unreadable file is deleted, the next read gets FileNotFoundException and
            // returns an empty map without logging again.
            if (configsFile.exists()) {
                configsFile.delete()
            }
            emptyMap()
        }
    }

    private fun tryLoadExperimentsFromFile(): Map<String, Experiment> {
        return try {
            Json.decodeFromString(experimentMapSerializer, experimentsFile.readText())
                .also {
                    experimentsCache = it
                }
        } catch (e: FileNotFoundException) {
            emptyMap()
        } catch (jsonProcessingException: SerializationException) {
            logger.e(createErrorItem(jsonProcessingException))
            if (experimentsFile.exists()) {
                experimentsFile.delete()
            }
            emptyMap()
        }
    }
}

private const val CONFIG_FILE_NAME = "acg_configs.json"
private const val EXPERIMENTS_FILE_NAME = "acg_experiments.json"
private const val TAG = "ACGRepository"
