/*
 * Defines a queue of batch messages with peek and remove, and a factory that returns a file-backed
 * PersistentMessageBuffer.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import com.squareup.tape.FileObjectQueue
import java.io.File
import net.brasaro.schemas.Slipstream
import net.brasaro.schemas.Slipstream.BatchMessage
import net.brasaro.shell.coreanalytics.grappler.grapplersdk.logging.StatusLogger

interface MessageBuffer {
    fun isEmpty(): Boolean
    fun remove()
    fun peek(): BatchMessage?
    fun addOrRetryWithFailover(message: BatchMessage)
}

fun createPersistentMessageBuffer(
    logger: StatusLogger,
    filesDir: File,
    maxSize: Int,
    file: File = File(filesDir, "grappler_message_buffer"),
    converter: FileObjectQueue.Converter<Slipstream.BatchMessage> = BatchMessageConverter()
): MessageBuffer {
    return PersistentMessageBuffer(logger, maxSize, file, converter)
}
