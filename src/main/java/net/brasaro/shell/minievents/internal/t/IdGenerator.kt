/*
 * Returns ids 1, 2, 3 and onward from one atomic counter shared across threads.
 */
package net.brasaro.shell.minievents.internal.t

import java.util.concurrent.atomic.AtomicLong

internal class IdGenerator {
    private val counter = AtomicLong()

    fun nextId() = counter.incrementAndGet()
}
