/*
 * Stores the search form configuration as a JSON string in a Storage and reads it back with
 * Jackson. Reads go through readCachedConfig, which turns caught read or parse failures into a
 * low-severity logged error and a null result. Writes serialize with the default pretty printer
 * and let JsonProcessingException propagate to the caller.
 */
package net.brasaro.carhire.searchconfig

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.CarHireSearchConfigs as CarHireSearchFormUtil
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.persistence.sharedpref.storage.Storage

class SearchConfigCache(
    private val storage: Storage<String>,
    private val objectMapper: ObjectMapper
) {
    private fun readCachedConfig(): CarHireSearchFormData? {
        try {
            // An empty store yields a default config rather than null, so a null result here comes
            // from a caught failure and not from missing data.
            val cachedJsonConfig = storage.get() ?: return CarHireSearchFormUtil.createDefaultConfig()
            return objectMapper.readValue(cachedJsonConfig, CarHireSearchFormData::class.java)
        } catch (ioException: IOException) {
            logError(ioException)
        } catch (e: ClassNotFoundException) {
            logError(e)
        }

        return null
    }

    private fun logError(e: Throwable) {
        ErrorEvent.create(e, CoreErrorType.GeneralError, SearchConfigCache::class.java.simpleName)
            .withSeverity(ErrorSeverity.Low)
            .withSubCategory("LoadFromCache")
            .log()
    }

    fun getSearchConfig(): CarHireSearchFormData? {
        return readCachedConfig()
    }

    @Throws(JsonProcessingException::class)
    fun saveSearchConfig(searchConfig: CarHireSearchFormData) {
        val cachedJsonConfig = objectMapper.writer().withDefaultPrettyPrinter()
            .writeValueAsString(searchConfig)
        storage.set(cachedJsonConfig)
    }
}
