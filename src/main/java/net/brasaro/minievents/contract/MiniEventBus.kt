/*
 * Contract for a bus that takes callback subscriptions, publishes events from coroutines and lists
 * events.
 */
package net.brasaro.minievents.contract

interface MiniEventBus {
    fun subscribe(callback: (MiniEvent) -> Unit)
    suspend fun publish(event: MiniEvent)
    val events: List<MiniEvent>
}
