/*
 * Declares a queue of batch messages read from the head with peek, which may return null, and
 * dropped with remove.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import net.brasaro.schemas.Slipstream

interface MessageBuffer {
    fun peek(): Slipstream.BatchMessage?

    fun addOrRetryWithFailover(message: Slipstream.BatchMessage)

    fun remove()

    fun isEmpty(): Boolean
}
