/*
 * Logger contract that turns protobuf messages, or raw bytes with a schema, into strings. Its
 * Builder inserts filters at given positions before build.
 */
package net.brasaro.minievents.contract

import com.google.protobuf.Message

interface MinieventLogger {
    fun log(message: Message): String
    fun encode(message: ByteArray, schema: String): String

    interface Builder {
        fun addFilter(filter: MiniEventFilter, pos: Int): Builder
        fun build(): MinieventLogger
    }
}
