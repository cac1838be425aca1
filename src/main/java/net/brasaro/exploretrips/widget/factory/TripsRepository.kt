/*
 * Fetches trips from `TripsService`, either recommended ones for a base destination or general
 * ones, maps each DTO with the injected mapper, and wraps the list in a `TripsSearchResult`. Both
 * public methods share one flow: cancellation is rethrown, any other throwable is classified into
 * an ErrorKind by `mapThrowable`, and HTTP status codes are refined by `mapHttpException`. An
 * empty trip list also counts as a failure, so `isSuccessful` is true only when at least one
 * itinerary was mapped.
 */
package net.brasaro.exploretrips.widget.factory

import com.fasterxml.jackson.core.JsonProcessingException
import net.brasaro.exploretrips.widget.analytics.ErrorKind
import net.brasaro.exploretrips.widget.data.dto.TripDto
import net.brasaro.exploretrips.widget.data.network.TripsService
import net.brasaro.exploretrips.widget.model.ExploreTripsWidgetItinerary
import net.brasaro.exploretrips.widget.model.TripsSearchResult
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Keeps the JVM signature of `entityMapper` free of variance wildcards, so it matches a binding of
 * the exact function type.
 */
@JvmSuppressWildcards
class TripsRepository(
    private val tripsService: TripsService,
    private val entityMapper: (TripDto) -> ExploreTripsWidgetItinerary
) {

    suspend fun getRecommendedTrips(
        market: String,
        currency: String,
        locale: String,
        originId: String,
        baseDestinationId: String
    ): TripsSearchResult {
        // Any failure other than cancellation, including an exception from entityMapper, is
        // returned as an unsuccessful result rather than thrown.
        return try {
            tripsService.getRecommendedResults(
                market,
                currency,
                locale,
                originId,
                baseDestinationId
            ).trips.map(entityMapper).buildResult()
        } catch (exception: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate; without it the Throwable catch
            // below would swallow cancellation as GENERIC_ERROR.
            throw exception
        } catch (exception: Throwable) {
            exception.mapThrowable()
        }
    }

    /**
     * Same flow as `getRecommendedTrips`, but through the service's `getResults` call and without
     * a base destination.
     */
    suspend fun getTrips(
        market: String,
        currency: String,
        locale: String,
        originId: String
    ): TripsSearchResult {
        return try {
            tripsService.getResults(market, currency, locale, originId)
                .trips.map(entityMapper).buildResult()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            exception.mapThrowable()
        }
    }

    private fun mapHttpException(exception: HttpException): TripsSearchResult {
        // For example, a 504 gives CONNECTION_TIMEOUT, the same kind a socket timeout produces. A
        // 404 or 500 falls to NOT_SUCCESSFUL_STATUS_CODE.
        return when (exception.code()) {
            // 503 Service Unavailable
            503 -> TripsSearchResult(
                isSuccessful = false,
                itineraries = listOf(),
                errorType = ErrorKind.SERVICE_UNAVAILABLE
            )

            // 504 Gateway Timeout
            504 -> return TripsSearchResult(
                isSuccessful = false,
                itineraries = listOf(),
                errorType = ErrorKind.CONNECTION_TIMEOUT
            )
            else -> return TripsSearchResult(
                isSuccessful = false,
                itineraries = listOf(),
                errorType = ErrorKind.NOT_SUCCESSFUL_STATUS_CODE
            )
        }
    }

    /**
     * Branch order matters here. SocketTimeoutException and Jackson's JsonProcessingException both
     * extend IOException, so they must be matched first, or they would be reported as
     * INTERNET_CONNECTION_NOT_AVAILABLE. Retrofit's HttpException is not an IOException, and
     * unmatched throwables, such as a date parse failure in the mapper, end as GENERIC_ERROR.
     */
    private fun Throwable.mapThrowable() = when (this) {
        is SocketTimeoutException -> TripsSearchResult(
            isSuccessful = false,
            itineraries = listOf(),
            errorType = ErrorKind.CONNECTION_TIMEOUT
        )

        is JsonProcessingException -> TripsSearchResult(
            isSuccessful = false,
            itineraries = listOf(),
            errorType = ErrorKind.FAILED_TO_PARSE_RESPONSE
        )

        is IOException -> TripsSearchResult(
            isSuccessful = false,
            itineraries = listOf(),
            errorType = ErrorKind.INTERNET_CONNECTION_NOT_AVAILABLE
        )

        is HttpException -> mapHttpException(this)

        else -> TripsSearchResult(
            isSuccessful = false,
            itineraries = listOf(),
            errorType = ErrorKind.GENERIC_ERROR
        )
    }

    /**
     * An empty list keeps its empty itineraries but is marked failed with EMPTY_LIST. A non-empty
     * list succeeds with UNSET, meaning no error.
     */
    private fun List<ExploreTripsWidgetItinerary>.buildResult(): TripsSearchResult {
        return if (this.isEmpty()) {
            TripsSearchResult(
                isSuccessful = false,
                itineraries = this,
                errorType = ErrorKind.EMPTY_LIST
            )
        } else {
            TripsSearchResult(
                isSuccessful = true,
                itineraries = this,
                errorType = ErrorKind.UNSET
            )
        }
    }
}
