/*
 * Maps a radar polling response DTO to CombinedPollingResults by converting the flights and hotels
 * contexts to PollResult values independently. The results count as finished only when both sides
 * have reached a terminal status. Messages and pills are taken directly from the DTO.
 */
package net.brasaro.hokkaido.compare.di

import net.brasaro.hokkaido.contract.features.flights.compare.models.Context
import net.brasaro.hokkaido.di.search.config.CombinedPollingResults
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.features.core.combinedresults.widget.model.repository.response.CombinedResultsRadarResponseDto

class RadarResponseMapper : Function1<CombinedResultsRadarResponseDto, CombinedPollingResults> {
    private fun <T : Any> toResult(
        context: Context,
        results: List<T>,
    ): PollResult<T> =
        when (context.status) {
            // Partial and Completed carry the results and totalResults. FAILURE carries no error,
            // and both NOT_MODIFIED statuses give an Empty result with no items.
            Context.Status.INCOMPLETE -> PollResult.Partial(results, context.totalResults)
            Context.Status.COMPLETE -> PollResult.Completed(results, context.totalResults)
            Context.Status.FAILURE -> PollResult.Failure()
            Context.Status.COMPLETE_NOT_MODIFIED -> PollResult.Empty()
            Context.Status.INCOMPLETE_NOT_MODIFIED -> PollResult.Empty()
        }

    private fun isComplete(dto: CombinedResultsRadarResponseDto): Boolean {
        // Terminal statuses are COMPLETE, COMPLETE_NOT_MODIFIED and FAILURE. For example, flights
        // COMPLETE with hotels INCOMPLETE_NOT_MODIFIED gives false.
        val isFinished = { status: Context.Status ->
            status == Context.Status.COMPLETE_NOT_MODIFIED ||
                status == Context.Status.COMPLETE ||
                status == Context.Status.FAILURE
        }
        return isFinished(dto.itineraries.context.status) && isFinished(dto.accommodations.context.status)
    }

    override fun invoke(from: CombinedResultsRadarResponseDto): CombinedPollingResults =
        run {
            // The session id is read from the itineraries context only, and the accommodations
            // context's id is not used.
            val sessionId = from.itineraries.context.sessionId
            val finished = isComplete(from)
            val flightsPollResult = toResult(from.itineraries.context, from.itineraries.itineraries)
            val accommodationPollResult = toResult(from.accommodations.context, from.accommodations.accommodations)

            CombinedPollingResults(
                sessionId = sessionId,
                isFinished = finished,
                flightsStatus = flightsPollResult,
                hotelsStatus = accommodationPollResult,
                messages = from.messages,
                flightPills = from.itineraries.pills,
                hotelPills = from.accommodations.pills,
            )
        }
}
