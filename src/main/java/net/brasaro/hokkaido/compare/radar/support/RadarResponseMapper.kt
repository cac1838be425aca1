/*
 * Converts a radar response into ComparePollingResults; the context status picks a Partial or
 * Completed result with the response's itineraries and total, and filter stats always come from
 * SampleFilterStats.
 */
package net.brasaro.hokkaido.compare.radar.support

import net.brasaro.hokkaido.compare.radar.factory.ComparePollingResults
import net.brasaro.hokkaido.contract.features.flights.compare.models.Context
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.di.session.factory.PollResult
import net.brasaro.hokkaido.features.flights.compare.model.repository.response.FlightsCompareRadarResponseDto

class RadarResponseMapper : Function1<FlightsCompareRadarResponseDto, ComparePollingResults> {

    override fun invoke(from: FlightsCompareRadarResponseDto): ComparePollingResults {

        // Any status other than INCOMPLETE or COMPLETE throws UnsupportedOperationException, so
        // the caller sees an exception instead of a result.
        val outcome: PollResult<Itinerary> = when (from.context.status) {
            Context.Status.INCOMPLETE -> PollResult.Partial(from.itineraries, from.context.totalResults)
            Context.Status.COMPLETE -> PollResult.Completed(from.itineraries, from.context.totalResults)
            else -> throw UnsupportedOperationException()
        }
        // The last flag is true only when the status is COMPLETE.
        return ComparePollingResults(outcome, SampleFilterStats.createSampleStats(),
                from.context.sessionId, from.context.status == Context.Status.COMPLETE)
    }
}
