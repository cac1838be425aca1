/*
 * Converter for the Tape file queue that stores each BatchMessage as a length-delimited protobuf
 * record and reads it back in the same format.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import com.squareup.tape.FileObjectQueue

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.OutputStream

import net.brasaro.schemas.Slipstream

class BatchMessageConverter : FileObjectQueue.Converter<Slipstream.BatchMessage> {

    @Throws(IOException::class)
    override fun from(bytes: ByteArray): Slipstream.BatchMessage {
        // Reads the varint length prefix written by writeDelimitedTo, then exactly that many bytes
        // of message.
        return Slipstream.BatchMessage.parseDelimitedFrom(ByteArrayInputStream(bytes))
    }

    @Throws(IOException::class)
    override fun toStream(batchMessage: Slipstream.BatchMessage, bytes: OutputStream) {
        batchMessage.writeDelimitedTo(bytes)
        // Closes the stream the queue passed in once the record is written.
        bytes.close()
    }
}
