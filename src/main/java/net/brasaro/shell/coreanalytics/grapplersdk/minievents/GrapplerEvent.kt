/*
 * Models one analytics event, either a protobuf message or already-encoded bytes, tagged with a
 * guid, a category and a schema. The companion's invoke overloads act as constructors that draw
 * the guid from a supplier, while toByteArray and toDebugString branch on the subtype to give the
 * wire bytes or readable text.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import android.util.Base64
import com.google.protobuf.Message
import java.util.UUID

sealed class GrapplerEvent(val guid: String, val category: String, val schema: String) {
    companion object {
        /**
         * The default supplier gives a fresh random UUID for each event.
         */
        operator fun invoke(event: String, schema: String, msg: Message, generateEventGuid: () -> String = { UUID.randomUUID().toString() }): GrapplerEvent =
                ProtoEvent(generateEventGuid(), event, schema, msg)

        operator fun invoke(event: String, schema: String, msg: ByteArray, generateEventGuid: () -> String = { UUID.randomUUID().toString() }): GrapplerEvent =
                RawBytesProtoEvent(generateEventGuid(), event, schema, msg)
    }

    fun toByteArray() = when (this) {
        is ProtoEvent -> msg.toByteArray()
        is RawBytesProtoEvent -> msg
    }

    fun toDebugString() = when (this) {
        is ProtoEvent -> msg.toString()
        is RawBytesProtoEvent -> Base64.encodeToString(msg, Base64.DEFAULT)
    }

    data class ProtoEvent(val id: String, val event: String, val evtSchema: String, val msg: Message) : GrapplerEvent(id, event, evtSchema)

    data class RawBytesProtoEvent(val id: String, val event: String, val evtSchema: String, val msg: ByteArray) : GrapplerEvent(id, event, evtSchema)
}
