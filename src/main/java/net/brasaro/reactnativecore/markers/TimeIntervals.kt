/*
 * Wraps a Long as a protobuf TimeInterval in milliseconds, the form in which the startup events
 * carry their durations.
 */
package net.brasaro.reactnativecore.markers

import net.brasaro.schemas.Commons

fun Long.toTimeInterval(): Commons.TimeInterval {
    return buildTimeInterval(this)
}

private fun buildTimeInterval(l: Long): Commons.TimeInterval {
    return Commons.TimeInterval.newBuilder().setInterval(l).setTimeIntervalKind(Commons.TimeInterval.TimeIntervalKind.MILLI).build()
}
