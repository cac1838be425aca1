/*
 * Copies load-timing details from the contract's LoadTiming onto a FlightsCompareLoadEvent
 * protobuf builder. addLoadEventInfo picks a branch by the LoadTiming subtype. It converts the
 * millisecond count through toTimeInterval into a Commons.TimeInterval, wraps that in the matching
 * FlightsCompare message and sets it on the builder. The same builder is changed and then
 * returned, so calls can be chained.
 */
package net.brasaro.go.analytics.factory

import net.brasaro.flights.dayviewlegacy.contract.analytics.LoadTiming
import net.brasaro.schemas.Commons
import net.brasaro.schemas.FlightsCompare

class LoadEventInfoMapper {

    private fun toFirstResultShown(additionalInfo: LoadTiming.FirstResultShown): FlightsCompare.FirstResultShown {
        return FlightsCompare.FirstResultShown.newBuilder()
                .setTimeSinceRequest(
                        toTimeInterval(
                                additionalInfo.timeSinceRequestInMillis
                        )
                )
                .build()
    }

    private fun toPollingComplete(additionalInfo: LoadTiming.PollingComplete): FlightsCompare.PollingComplete {
        return FlightsCompare.PollingComplete.newBuilder()
                .setTimeSinceSearchStarted(
                        toTimeInterval(
                                additionalInfo.timeSinceSearchStartedInMillis
                        )
                )
                .build()
    }

    /**
     * The kind is always MILLI, so callers must pass milliseconds; for example 1500 becomes an
     * interval of 1500 with kind MILLI.
     */
    private fun toTimeInterval(milliseconds: Long): Commons.TimeInterval {
        return Commons.TimeInterval.newBuilder()
                .setTimeIntervalKind(Commons.TimeInterval.TimeIntervalKind.MILLI)
                .setInterval(milliseconds)
                .build()
    }

    fun addLoadEventInfo(builder: FlightsCompare.FlightsCompareLoadEvent.Builder, additionalInfo: LoadTiming?): FlightsCompare.FlightsCompareLoadEvent.Builder {
        // A null LoadTiming returns the builder untouched. Because this when is an expression with
        // no else branch, it compiles only while these two subtypes cover every LoadTiming.
        return when (additionalInfo) {
            is LoadTiming.PollingComplete -> {
                builder.setPollingComplete(toPollingComplete(additionalInfo))
            }
            is LoadTiming.FirstResultShown -> {
                builder.setFirstResultShown(toFirstResultShown(additionalInfo))
            }
            null -> builder
        }
    }
}
