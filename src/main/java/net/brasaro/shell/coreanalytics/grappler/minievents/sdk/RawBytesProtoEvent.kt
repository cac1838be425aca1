/*
 * Holds an already encoded message as raw bytes, taking its GUID from generateEventGuid once at
 * construction.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

class RawBytesProtoEvent(
    event: String,
    evtSchema: String,
    val msg: ByteArray,
    generateEventGuid: () -> String = guidGenerator
) : GrapplerEvent(generateEventGuid(), event, evtSchema) {
}
