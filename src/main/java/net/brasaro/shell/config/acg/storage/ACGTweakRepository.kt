/*
 * Stores per-id tweak overrides in two JSON files, one mapping integer ids to booleans and one to
 * strings, each backed by an in-memory cache. A getter returns the cache, or else decodes the file
 * with the nonstrict Json instance and caches only a successful result. A setter updates the cache
 * and then rewrites the matching file in full with the default Json instance. A missing file reads
 * as an empty map, and a file that fails to decode is logged and removed.
 */
package net.brasaro.shell.config.acg.storage

import java.io.File
import java.io.FileNotFoundException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem
import net.brasaro.shell.serialization.nonstrict

class ACGTweakRepository(filesDirPath: String,
                         private val logger: Logger
) {

    /**
     * JSON object keys are strings, so an entry 7 to true is written as "7": true, and the key is
     * parsed back to an Int when decoded.
     */
    private val booleanTweaksSerializer = MapSerializer(Int.serializer(), Boolean.serializer())
    private val stringTweaksSerializer = MapSerializer(Int.serializer(), String.serializer())

    private val booleanTweaksFile = File(filesDirPath, BOOLEAN_TWEAKS_FILE_NAME)
    private val stringTweaksFile = File(filesDirPath, STRING_TWEAKS_FILE_NAME)

    /**
     * Null means nothing is loaded yet. After a setter or a successful read, the getter stops
     * touching the disk.
     */
    private var booleanTweaksCache: Map<Int, Boolean>? = null
    private var stringTweaksCache: Map<Int, String>? = null

    var booleanTweaks: Map<Int, Boolean>
        get() = booleanTweaksCache ?: tryLoadBooleanTweaksFromFile()
        set(tweaks) {
            booleanTweaksCache = tweaks
            booleanTweaksFile.writeText(
                Json.encodeToString(
                    booleanTweaksSerializer,
                    tweaks
                )
            )
        }

    var stringTweaks: Map<Int, String>
        get() = stringTweaksCache ?: tryLoadStringTweaksFromFile()
        set(tweaks) {
            stringTweaksCache = tweaks
            stringTweaksFile.writeText(
                Json.encodeToString(
                    stringTweaksSerializer,
                    tweaks
                )
            )
        }

    private fun createErrorItem(jsonProcessingException: SerializationException): ErrorItem {
        return ErrorItem(
            TAG, jsonProcessingException.message ?: "", jsonProcessingException,
            TAG,
            ErrorSeverity.Low, CoreErrorType.GeneralError
        )
    }

    private fun tryLoadBooleanTweaksFromFile(): Map<Int, Boolean> {
        return try {
            // Only decoding goes through nonstrict(); the setter encodes with the plain Json
            // instance.
            Json.nonstrict().decodeFromString(
                booleanTweaksSerializer,
                booleanTweaksFile.readText()
            ).also {
                booleanTweaksCache = it
            }
        } catch (e: FileNotFoundException) {
            emptyMap()
        } catch (jsonProcessingException: SerializationException) {
            // The failure is logged once, and then the file is deleted, so the next read finds no
            // file and returns an empty map without logging again.
            logger.e(createErrorItem(jsonProcessingException))
            if (booleanTweaksFile.exists()) {
                booleanTweaksFile.delete()
            }
            emptyMap()
        }
    }

    private fun tryLoadStringTweaksFromFile(): Map<Int, String> {
        return try {
            Json.nonstrict().decodeFromString(
                stringTweaksSerializer,
                stringTweaksFile.readText()
            ).also {
                stringTweaksCache = it
            }
        } catch (e: FileNotFoundException) {
            emptyMap()
        } catch (jsonProcessingException: SerializationException) {
            logger.e(createErrorItem(jsonProcessingException))
            if (stringTweaksFile.exists()) {
                stringTweaksFile.delete()
            }
            emptyMap()
        }
    }

}

private const val BOOLEAN_TWEAKS_FILE_NAME = "boolean_tweaks.json"
private const val STRING_TWEAKS_FILE_NAME = "string_tweaks.json"
private const val TAG = "ACGTweakRepository"
