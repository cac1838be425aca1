/*
 * Keeps config and experiment maps as JSON files in the given directory, each fronted by an
 * in-memory cache. A getter returns the cache or, when it is null, reads and decodes the file and
 * caches the result. A missing file gives an empty map, and an undecodable one is logged, deleted
 * and gives an empty map. A setter replaces the cache, then rewrites the whole file. Empty maps
 * from a failed load are not cached, so later reads retry the file.
 */
package net.brasaro.shell.acg.storage

import java.io.File
import java.io.FileNotFoundException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import net.brasaro.shell.acg.model.model.Config
import net.brasaro.shell.acg.model.model.Experiment
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType

private const val TAG = "ACGRepository"
private const val CONFIG_FILE_NAME = "acg_configs.json"
private const val EXPERIMENTS_FILE_NAME = "acg_experiments.json"

class ACGRepositoryImpl(
    filesDirPath: String,
    private val logger: Logger
): ACGRepository {

    /**
     * Null means not loaded; it stays null after a failed load, so each get rereads the file until
     * a load or a set succeeds.
     */
    private var configurationsCache: Map<String, Config>? = null
    private var experimentsCache: Map<String, Experiment>? = null

    private val experimentMapSerializer = MapSerializer(String.serializer(), Experiment.serializer())

    private val configMapSerializer = MapSerializer(String.serializer(), Config.serializer())

    private val configsFile = File(filesDirPath, CONFIG_FILE_NAME)
    private val experimentsFile = File(filesDirPath, EXPERIMENTS_FILE_NAME)

    override var configuration: Map<String, Config>
        get() = configurationsCache ?: tryLoadConfigsFromFile()
        set(value) {
            // The cache is updated before writing, so if writeText throws, later gets still return
            // the new map.
            configurationsCache = value

            val jsonString = Json.encodeToString(configMapSerializer, value)
            configsFile.writeText(jsonString)
        }

    override var experiments: Map<String, Experiment>
        get() = experimentsCache ?: tryLoadExperimentsFromFile()
        set(value) {
            experimentsCache = value

            val jsonString = Json.encodeToString(experimentMapSerializer, value)
            experimentsFile.writeText(jsonString)
        }

    private fun tryLoadConfigsFromFile(): Map<String, Config> {
        return try {
            // readText on an absent file throws FileNotFoundException; other IO errors are not
            // caught here and reach the caller.
            Json.decodeFromString(configMapSerializer, configsFile.readText())
                .also {
                    configurationsCache = it
                }
        } catch (fileNotFound: FileNotFoundException) {
            emptyMap()
        } catch (jsonProcessingException: SerializationException) {
            // Decoding uses the default Json instance, so any content the serializer rejects ends
            // up here, and the file is then deleted.
            logger.e(createErrorItem(jsonProcessingException))
            //when we can't load the configuration from the file, we delete it
            configsFile.takeIf { it.exists() }?.delete()

            emptyMap()
        }
    }
    
    private fun tryLoadExperimentsFromFile(): Map<String, Experiment> {
        return try {
            Json.decodeFromString(experimentMapSerializer, experimentsFile.readText())
                .also {
                    experimentsCache = it
                }
        } catch (fileNotFound: FileNotFoundException) {
            emptyMap()
        } catch (jsonProcessingException: SerializationException) {
            logger.e(createErrorItem(jsonProcessingException))
            //when we can't load the experiments from the file, we delete it
            experimentsFile.takeIf { it.exists() }?.delete()

            emptyMap()
        }
    }


    /**
     * orEmpty replaces a null exception message, since the log entry takes a non-null string.
     */
    private fun createErrorItem(jsonProcessingException: SerializationException) = ErrorItem(
        TAG,
        jsonProcessingException.message.orEmpty(),
        jsonProcessingException,
        TAG,
        ErrorSeverity.Low,
        CoreErrorType.GeneralError
    )

}
