/*
 * Turns survey answers and booking parameters into Pqs protobuf messages. buildMiniNegativeSurvey
 * maps a comma separated list of PqsExperience names to experience enums. buildMiniSurvey
 * assembles the outcome, quote age, time since redirect, trip type, leg codes and dates, rounded
 * price and carrier ids from PQSBookingExperienceSurveyFragmentParams. Private helpers convert
 * legs to Commons.Date, collect carrier ids and wrap numbers in TimeInterval.
 */
package net.brasaro.go.bookingdetails.fragment

import kotlin.math.ceil
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.flights.dayviewlegacy.contract.models.Flight
import net.brasaro.go.platform.flights.model.pqs.PqsExperience
import net.brasaro.go.platform.flights.model.pqs.PqsOutcome
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Flights
import net.brasaro.schemas.Pqs
import net.brasaro.shell.util.daterange.toLocalDate

fun buildMiniNegativeSurvey(sessionId: String, combinedExperiences: String, otherProblems: String): Pqs.MiniNegativeSurvey {
    val builder = Pqs.MiniNegativeSurvey.newBuilder()
        .setPreRedirectId(sessionId)
        .setOtherProblems(otherProblems)
    // Empty pieces from an empty string or doubled commas are dropped, so
    // "NOT_AVAILABLE,,OTHER_ISSUES" yields two experiences; valueOf is case sensitive and throws
    // IllegalArgumentException for any unknown name.
    combinedExperiences.split(",")
        .filter { it.isNotEmpty() }
        .map {
            // This when is exhaustive, so a new PqsExperience constant will not compile until it
            // is mapped here.
            when (PqsExperience.valueOf(it)) {
                PqsExperience.NOT_AVAILABLE -> Pqs.MiniNegativeSurvey.Experience.NOT_AVAILABLE
                PqsExperience.OTHER_ISSUES -> Pqs.MiniNegativeSurvey.Experience.OTHER_ISSUES
                PqsExperience.SITE_HARD_TO_USE -> Pqs.MiniNegativeSurvey.Experience.SITE_HARD_TO_USE
                PqsExperience.PRICES_DIDNT_MATCH -> Pqs.MiniNegativeSurvey.Experience.PRICES_DIDNT_MATCH
                PqsExperience.UNEXPECTED_EXTRAS -> Pqs.MiniNegativeSurvey.Experience.UNEXPECTED_EXTRAS
            }
        }
        .also { builder.addAllExperience(it) }

    return builder.build()
}

/**
 * Website id is set only when both the agent and its id are non-null; quote age is sent in
 * minutes, and time since redirect is measured in milliseconds from startTimeMillis to the moment
 * this runs.
 */
fun buildMiniSurvey(sessionId: String, params: PQSBookingExperienceSurveyFragmentParams, pqsOutcome: PqsOutcome) =
    Pqs.MiniSurvey.newBuilder()
        .setPreRedirectId(sessionId)
        .also { builder -> params.bookingItem.agent?.id?.let { id -> builder.setWebsiteId(id) } }
        .setSurveyResult(
            when (pqsOutcome) {
                PqsOutcome.DISMISSED -> Pqs.MiniSurvey.Outcome.DISMISSED
                PqsOutcome.POSITIVE -> Pqs.MiniSurvey.Outcome.POSITIVE
                PqsOutcome.NO_BOOKING -> Pqs.MiniSurvey.Outcome.NO_BOOKING
                PqsOutcome.NEGATIVE -> Pqs.MiniSurvey.Outcome.NEGATIVE
            }
        )
        .setQuoteAge(buildTimeInterval(params.bookingItem.quoteAge.toLong(), Commons.TimeInterval.TimeIntervalKind.MINUTE))
        .setTimeSinceRedirect(
            buildTimeInterval(System.currentTimeMillis() - params.startTimeMillis, Commons.TimeInterval.TimeIntervalKind.MILLI)
        )
        .also { builder ->
            when (params.itinerary?.legs?.size) {
                // A null itinerary or an empty leg list leaves trip type unset; one leg means one
                // way, two means return, and three or more means multi city.
                0, null -> null
                1 -> Flights.Itinerary.Kind.ONE_WAY
                2 -> Flights.Itinerary.Kind.RETURN
                else -> Flights.Itinerary.Kind.MULTI_CITY
            }?.let { kind -> builder.setTripType(kind) }
        }.also {
            // Origin, destination and outbound date all come from the first leg only.
            params.itinerary?.legs?.firstOrNull()?.let { leg ->
                it.setOriginCodeLeg1(leg.origin.id)
                it.setDestinationCodeLeg1(leg.destination.id)
                it.setOutboundDate(leg.toCommonsDate())
            }

            // Inbound date is set only for itineraries with more than one leg and comes from the
            // last leg, so a three-leg trip uses the third leg's date.
            params.itinerary?.takeIf { itinerary -> itinerary.legs.size > 1 }?.legs?.lastOrNull()?.let { lastLeg ->
                it.setInboundDate(lastLeg.toCommonsDate())
            }
        }
        .also {
            // The price is rounded up to whole units, so 123.01 becomes 124; a null price leaves
            // the final price unset.
            params.bookingItem.price?.let { amount ->
                it.setFinalPrice(
                    Commons.Money.newBuilder().setUnit(Commons.Money.Unit.WHOLE)
                        .setAmount(ceil(amount.toDouble()).toLong())
                        .build()
                )
            }
        }
        .addAllAirlineIds(
            params.bookingItem.segments.getSegmentCarrierIds().sorted()
        )
        .build()

/**
 * Collects both marketing and operating carrier ids, drops nulls and deduplicates, so segments A/B
 * and A/null give {A, B}; the caller sorts the set for a stable order.
 */
private fun List<Flight>.getSegmentCarrierIds(): Set<String> =
    flatMap { segment -> listOfNotNull(segment.carrier?.id, segment.operatingCarrier?.id) }
        .toSet()

private fun DetailedFlightLeg.toCommonsDate(): Commons.Date {
    // A missing departure date sends -1 for day, month and year instead of leaving the fields
    // unset.
    val departureDate = departureDate?.toLocalDate()
    return Commons.Date.newBuilder()
        .setDay(departureDate?.dayOfMonth ?: -1)
        .setMonth(departureDate?.monthValue ?: -1)
        .setYear(departureDate?.year ?: -1)
        .build()
}

private fun buildTimeInterval(interval: Long, timeIntervalKind: Commons.TimeInterval.TimeIntervalKind): Commons.TimeInterval {
    return Commons.TimeInterval.newBuilder()
        .setInterval(interval).setTimeIntervalKind(timeIntervalKind).build()
}
