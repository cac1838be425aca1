package net.brasaro.shell.acg.storage

import java.io.File
import java.io.FileNotFoundException

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonException
import kotlinx.serialization.map
import kotlinx.serialization.serializer

import net.brasaro.shell.config.remote.logging.Logger
import net.brasaro.shell.config.remote.logging.model.ErrorItem
import net.brasaro.shell.errorhandling.ErrorSeverity
import net.brasaro.shell.errorhandling.ErrorTypeValues

private const val TAG = "ACGTweakRepository"
private const val BOOLEAN_TWEAKS_FILE_NAME = "boolean_tweaks.json"
private const val STRING_TWEAKS_FILE_NAME = "string_tweaks.json"

/**
 * Boolean and string tweaks keyed by Int, each kept in memory and persisted to its own JSON file
 * under filesDirPath.
 */
class ACGTweakRepository(
    filesDirPath: String,
    private val logger: Logger
) {

    /**
     * Null means not loaded yet; an empty fallback from a missing or unreadable file is not
     * cached.
     */
    private var booleanTweaksCache: Map<Int, Boolean>? = null
    private var stringTweaksCache: Map<Int, String>? = null

    private val booleanTweaksSerializer = (Int.serializer() to Boolean.serializer()).map

    private val stringTweaksSerializer = (Int.serializer() to String.serializer()).map

    private val booleanTweaksFile = File(filesDirPath, BOOLEAN_TWEAKS_FILE_NAME)
    private val stringTweaksFile = File(filesDirPath, STRING_TWEAKS_FILE_NAME)

    var booleanTweaks: Map<Int, Boolean>
        get() = booleanTweaksCache ?: tryLoadBooleanTweaksFromFile()
        set(value) {
            // Set before writing, so if writeText throws, reads still return the new value until
            // the process restarts.
            booleanTweaksCache = value

            val jsonString = Json.stringify(booleanTweaksSerializer, value)
            // Replaces the file contents entirely. JSON object keys are strings, so the Int keys
            // are written as text.
            booleanTweaksFile.writeText(jsonString)
        }

    var stringTweaks: Map<Int, String>
        get() = stringTweaksCache ?: tryLoadStringTweaksFromFile()
        set(value) {
            stringTweaksCache = value

            stringTweaksFile.writeText(Json.stringify(stringTweaksSerializer, value))
        }

    private fun tryLoadBooleanTweaksFromFile(): Map<Int, Boolean> {
        return try {
            Json.nonstrict.parse(booleanTweaksSerializer, booleanTweaksFile.readText())
                .also {
                    booleanTweaksCache = it
                }
        } catch (fileNotFound: FileNotFoundException) {
            // No file yet means no tweaks have been saved, so this is not an error.
            emptyMap()
        } catch (jsonProcessingException: JsonException) {
            logger.log(createErrorItem(jsonProcessingException))
            //when we can't load the tweaks from the file, we delete it
            booleanTweaksFile.takeIf { it.exists() }?.delete()

            emptyMap()
        }
    }

    private fun tryLoadStringTweaksFromFile(): Map<Int, String> {
        return try {
            Json.nonstrict.parse(stringTweaksSerializer, stringTweaksFile.readText())
                .also {
                    stringTweaksCache = it
                }
        } catch (fileNotFound: FileNotFoundException) {
            emptyMap()
        } catch (jsonProcessingException: JsonException) {
            logger.log(createErrorItem(jsonProcessingException))
            //when we can't load the tweaks from the file, we delete it
            stringTweaksFile.takeIf { it.exists() }?.delete()

            emptyMap()
        }
    }

    private fun createErrorItem(jsonProcessingException: JsonException) = ErrorItem(
        TAG,
        jsonProcessingException.message.orEmpty(),
        jsonProcessingException,
        TAG,
        ErrorSeverity.Low,
        ErrorTypeValues.GeneralError
    )
}
