package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import com.google.protobuf.Message

/**
 * Represents an Event for Grappler that wraps a ProtoMessage (schema). The schema name is the
 * full name of the message's descriptor.
 *
 * @param event Category: The category under which the event should be placed.
 * @param msg The event payload, as a Protocol Buffer Schema.
 * @param generateEventGuid Factory function that generates a GUID.
 */
class ProtoEvent(event: String, val msg: Message, generateEventGuid: () -> String = guidGenerator) : GrapplerEvent(generateEventGuid(), event, msg.descriptorForType.fullName)
