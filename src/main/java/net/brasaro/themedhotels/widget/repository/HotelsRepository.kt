/*
 * Fetches hotels for a market, currency, locale and theme through HotelsService and always turns
 * the outcome into a HotelsResult. The theme is first converted to its request string and the
 * service is called. Then each HotelDto is mapped to a Hotel with the injected mapper. A failure
 * in either step is classified by exception type, and HTTP errors are split further by status
 * code. An empty mapped list is also reported as a failure.
 */
package net.brasaro.themedhotels.widget.repository

import com.fasterxml.jackson.core.JsonProcessingException

import java.io.IOException
import java.net.SocketTimeoutException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.JvmSuppressWildcards

import net.brasaro.themedhotels.widget.analytics.HotelsErrorType
import net.brasaro.themedhotels.widget.data.dto.HotelDto
import net.brasaro.themedhotels.widget.data.network.HotelsService
import net.brasaro.themedhotels.widget.entity.Hotel
import net.brasaro.themedhotels.widget.entity.HotelsResult
import net.brasaro.themedhotels.widget.entity.Locality

import retrofit2.HttpException

@JvmSuppressWildcards
class HotelsRepository(
    private val hotelsService: HotelsService,
    private val entityMapper: (HotelDto) -> Hotel
) {

    /**
     * Throws only on cancellation: request, network and mapping failures all come back as a HotelsResult with
     * success false and an empty hotel list.
     */
    suspend fun fetchHotels(
        market: String,
        currency: String,
        locale: String,
        theme: Locality
    ): HotelsResult {
        // The request has its own try block, so a failure returns early before response is used
        // below.
        val response = try {
            val requestLocality = theme.toRequestLocality()
            hotelsService.getResults(market, currency, locale, requestLocality)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming a GENERIC_ERROR result.
            if (throwable is CancellationException) throw throwable
            return throwable.toErrorResult()
        }
        return try {
            // Mapping errors, such as a bad date in HotelUiMapper, are caught by the second try
            // and classified the same way.
            response.hotels.map(entityMapper).toResult()
        } catch (throwable: Throwable) {
            throwable.toErrorResult()
        }
    }

    /**
     * Branch order matters here. SocketTimeoutException and JsonProcessingException are both
     * IOException subclasses. Checking IOException first would report timeouts and parse failures
     * as INTERNET_CONNECTION_NOT_AVAILABLE.
     */
    private fun Throwable.toErrorResult() =
        when (this) {
            is SocketTimeoutException ->
                HotelsResult(
                    isSuccessful = false,
                    hotels = emptyList(),
                    errorType = HotelsErrorType.CONNECTION_TIMEOUT
                )
            is JsonProcessingException -> HotelsResult(
                isSuccessful = false,
                hotels = emptyList(),
                errorType = HotelsErrorType.FAILED_TO_PARSE_RESPONSE
            )
            is IOException -> HotelsResult(
                isSuccessful = false,
                hotels = emptyList(),
                errorType = HotelsErrorType.INTERNET_CONNECTION_NOT_AVAILABLE
            )
            is HttpException -> toHttpErrorResult(this)
            else -> HotelsResult(
                isSuccessful = false,
                hotels = emptyList(),
                errorType = HotelsErrorType.GENERIC_ERROR
            )
        }

    /**
     * A status of 503 gives SERVICE_UNAVAILABLE, and a 504 gateway timeout gives
     * CONNECTION_TIMEOUT like a socket timeout. Any other code, for example 404 or 500, gives
     * NOT_SUCCESSFUL_STATUS_CODE.
     */
    private fun toHttpErrorResult(exception: HttpException) =
        when (exception.code()) {
            503 ->
                HotelsResult(
                    isSuccessful = false,
                    hotels = emptyList(),
                    errorType = HotelsErrorType.SERVICE_UNAVAILABLE
                )
            504 ->
                HotelsResult(
                    isSuccessful = false,
                    hotels = emptyList(),
                    errorType = HotelsErrorType.CONNECTION_TIMEOUT
                )
            else ->
                HotelsResult(
                    isSuccessful = false,
                    hotels = emptyList(),
                    errorType = HotelsErrorType.NOT_SUCCESSFUL_STATUS_CODE
                )
        }

    /**
     * An empty list still produces a result carrying that empty list, but marked unsuccessful with
     * EMPTY_LIST. Any non-empty list succeeds with UNSET as its error type.
     */
    private fun List<Hotel>.toResult(
    ) = if (isEmpty()) {
        HotelsResult(isSuccessful = false, hotels = this, errorType = HotelsErrorType.EMPTY_LIST)
    } else {
        HotelsResult(isSuccessful = true, hotels = this, errorType = HotelsErrorType.UNSET)
    }

}
