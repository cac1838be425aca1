/*
 * Copies the type and message of a FlightsAnalyticsException into a Commons.ExceptionBase protobuf
 * message.
 */
package net.brasaro.go.analytics.search.results.errors

import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsAnalyticsException
import net.brasaro.schemas.Commons

class ExceptionBaseMapper : (FlightsAnalyticsException) -> Commons.ExceptionBase {
    override fun invoke(from: FlightsAnalyticsException): Commons.ExceptionBase {
        val protoExpBase = Commons.ExceptionBase.newBuilder()
        // Each field is set only when it is non-null. An exception with neither field yields an
        // ExceptionBase with both left at their defaults.
        from.type?.let {
            protoExpBase.setType(it)
        }
        from.message?.let {
            protoExpBase.setMessage(it)
        }
        return protoExpBase.build()
    }
}
