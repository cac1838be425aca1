/*
 * Maps a throwable to the error type reported in configuration error events. The class is itself a
 * function type, so callers invoke an instance directly, as ConfigErrorEventLogger does.
 */
package net.brasaro.flights.config.providers.errors

import com.fasterxml.jackson.core.JsonProcessingException
import net.brasaro.flights.config.interactor.InvalidItineraryException
import net.brasaro.flights.config.interactor.InvalidSessionException
import net.brasaro.flights.config.interactor.PollingSessionTimeoutException
import net.brasaro.schemas.ConfigFareFamiliesApp
import retrofit2.HttpException
import java.io.IOException

class ErrorTypeMapper : (Throwable) -> ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.ErrorType {
    /**
     * Branches are tried from top to bottom, and the first match wins. Jackson's
     * JsonProcessingException is a subclass of IOException, so its branch must stay above the
     * IOException one, or parse failures would be reported as NO_RESPONSE. Both
     * IllegalArgumentException and IllegalStateException count as FATAL_ERROR. Anything unmatched
     * becomes UNSET_ERROR_TYPE.
     */
    override operator fun invoke(from: Throwable) = when (from) {
        is InvalidSessionException -> ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.ErrorType.SESSION_INVALID
        is InvalidItineraryException -> ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.ErrorType.ITINERARY_NOT_AVAILABLE
        is HttpException -> ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.ErrorType.UNEXPECTED_ERROR_CODE
        is IllegalArgumentException -> ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.ErrorType.FATAL_ERROR
        is IllegalStateException -> ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.ErrorType.FATAL_ERROR
        is JsonProcessingException -> ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.ErrorType.MISSING_KEY
        is IOException -> ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.ErrorType.NO_RESPONSE
        is PollingSessionTimeoutException -> ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.ErrorType.POLLING_TIMEOUT
        else -> ConfigFareFamiliesApp.AppFlightsConfigurationErrorEvent.ErrorType.UNSET_ERROR_TYPE
    }
}
