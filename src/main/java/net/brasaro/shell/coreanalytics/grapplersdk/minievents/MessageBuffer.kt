package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import net.brasaro.schemas.Slipstream.BatchMessage

interface MessageBuffer {
    fun isEmpty(): Boolean
    fun remove()
    fun peek(): BatchMessage
    fun addOrRetryWithFailover(message: BatchMessage)
}
