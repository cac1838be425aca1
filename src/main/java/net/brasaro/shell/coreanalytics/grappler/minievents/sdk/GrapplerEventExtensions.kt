/*
 * Converts a GrapplerEvent into bytes or a readable string, handling only ProtoEvent and
 * RawBytesProtoEvent.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import android.util.Base64

fun GrapplerEvent.toByteArray(): ByteArray {
    return when (this) {
        is ProtoEvent -> this.msg.toByteArray()
        is RawBytesProtoEvent -> this.msg
        else -> throw IllegalStateException("GrapplerEvent must be one of: [ProtoEvent, RawBytesProtoEvent]")
    }
}

/**
 * Raw bytes become Base64 text, while other subtypes throw IllegalStateException.
 */
fun GrapplerEvent.toDebugString(): String {
    return when (this) {
        is ProtoEvent -> this.msg.toString()
        is RawBytesProtoEvent -> Base64.encodeToString(this.msg, Base64.DEFAULT)
        else -> throw IllegalStateException("GrapplerEvent must be one of: [ProtoEvent, RawBytesProtoEvent]")
    }
}
