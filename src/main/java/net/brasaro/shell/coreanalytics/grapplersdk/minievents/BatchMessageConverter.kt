/*
 * Converts batch messages to and from tape queue records using protobuf's length-delimited
 * framing, so each record holds one size-prefixed message.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import com.squareup.tape.FileObjectQueue
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.OutputStream
import net.brasaro.schemas.Slipstream

internal class BatchMessageConverter : FileObjectQueue.Converter<Slipstream.BatchMessage> {

    @Throws(IOException::class)
    override fun from(bytes: ByteArray): Slipstream.BatchMessage =
            Slipstream.BatchMessage.parseDelimitedFrom(ByteArrayInputStream(bytes))

    @Throws(IOException::class)
    override fun toStream(o: Slipstream.BatchMessage, bytes: OutputStream) {
        // The delimited form written here is what parseDelimitedFrom in from expects to read.
        o.writeDelimitedTo(bytes)
        bytes.close()
    }
}
