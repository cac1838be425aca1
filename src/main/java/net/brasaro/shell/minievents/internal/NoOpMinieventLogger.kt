/*
 * Implements MinieventLogger by discarding every message; encode and log both return an empty
 * string.
 */
package net.brasaro.shell.minievents.internal

import com.google.protobuf.Message
import net.brasaro.minievents.contract.MinieventLogger

internal object NoOpMinieventLogger : MinieventLogger {
    override fun encode(message: ByteArray, schema: String) = ""

    override fun log(message: Message) = ""
}
