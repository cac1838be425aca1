package net.brasaro.shell.acg.storage

import java.io.File
import java.io.FileNotFoundException

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonException
import kotlinx.serialization.map
import kotlinx.serialization.serializer

import net.brasaro.shell.acg.model.model.Config
import net.brasaro.shell.acg.model.model.Experiment
import net.brasaro.shell.config.remote.logging.Logger
import net.brasaro.shell.config.remote.logging.model.ErrorItem
import net.brasaro.shell.errorhandling.ErrorSeverity
import net.brasaro.shell.errorhandling.ErrorTypeValues

private const val TAG = "ACGRepository"
private const val CONFIG_FILE_NAME = "acg_configs.json"
private const val EXPERIMENTS_FILE_NAME = "acg_experiments.json"

class ACGRepositoryImpl(
    filesDirPath: String,
    private val logger: Logger
): ACGRepository {

    /**
     * Null means not loaded yet. Only a successful file parse fills it, so an empty fallback is
     * never cached.
     */
    private var configurationsCache: Map<String, Config>? = null
    private var experimentsCache: Map<String, Experiment>? = null

    private val experimentMapSerializer = (String.serializer() to Experiment.serializer()).map

    private val configMapSerializer = (String.serializer() to Config.serializer()).map

    private val configsFile = File(filesDirPath, CONFIG_FILE_NAME)
    private val experimentsFile = File(filesDirPath, EXPERIMENTS_FILE_NAME)

    override var configuration: Map<String, Config>
        get() = configurationsCache ?: tryLoadConfigsFromFile()
        set(value) {
            // The cache is set before the write, so a failing write leaves the cache newer than
            // the file.
            configurationsCache = value

            val jsonString = Json.stringify(configMapSerializer, value)
            // Overwrites the whole file; other IO errors propagate to the caller.
            configsFile.writeText(jsonString)
        }

    override var experiments: Map<String, Experiment>
        get() = experimentsCache ?: tryLoadExperimentsFromFile()
        set(value) {
            experimentsCache = value

            val jsonString = Json.stringify(experimentMapSerializer, value)
            experimentsFile.writeText(jsonString)
        }

    private fun tryLoadConfigsFromFile(): Map<String, Config> {
        return try {
            Json.parse(configMapSerializer, configsFile.readText())
                .also {
                    configurationsCache = it
                }
        } catch (fileNotFound: FileNotFoundException) {
            // A missing file only means nothing has been stored yet, so it is not logged.
            emptyMap()
        } catch (jsonProcessingException: JsonException) {
            logger.log(createErrorItem(jsonProcessingException))
            //when we can't load the configuration from the file, we delete it
            configsFile.takeIf { it.exists() }?.delete()

            emptyMap()
        }
    }
    
    private fun tryLoadExperimentsFromFile(): Map<String, Experiment> {
        return try {
            Json.parse(experimentMapSerializer, experimentsFile.readText())
                .also {
                    experimentsCache = it
                }
        } catch (fileNotFound: FileNotFoundException) {
            emptyMap()
        } catch (jsonProcessingException: JsonException) {
            logger.log(createErrorItem(jsonProcessingException))
            //when we can't load the experiments from the file, we delete it
            experimentsFile.takeIf { it.exists() }?.delete()

            emptyMap()
        }
    }


    /**
     * A JsonException may have no message; an empty string is logged instead.
     */
    private fun createErrorItem(jsonProcessingException: JsonException) = ErrorItem(
        TAG,
        jsonProcessingException.message.orEmpty(),
        jsonProcessingException,
        TAG,
        ErrorSeverity.Low,
        ErrorTypeValues.GeneralError
    )

}
