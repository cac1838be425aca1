/*
 * Records each published event in a synchronized list, then hands the event to one replaceable
 * callback. The events property exposes that same live list, not a snapshot.
 */
package net.brasaro.shell.minievents.internal.dispatch

import java.util.ArrayList
import java.util.Collections
import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventBus

/**
 *  The [EventDispatcher] stores published events and passes each one to the current handler.
 */
internal class EventDispatcher : MiniEventBus {

    private val minievents = Collections.synchronizedList(ArrayList<MiniEvent>())

    override val events: List<MiniEvent>
        get() = minievents

    private var handler: (MiniEvent) -> Unit = { }

    override fun subscribe(callback: (MiniEvent) -> Unit) {
        // Overwrites the previous callback, so only the latest subscriber hears new events. Events
        // published earlier stay recorded but are not replayed.
        handler = callback
    }

    override suspend fun publish(event: MiniEvent) {
        minievents.add(event)
        handler(event)
    }

}
