/*
 * Pairs one logger and one event bus behind a single provider contract.
 */
package net.brasaro.minievents.contract

interface MiniEventsProvider {
    val logger: MinieventLogger
    val eventBus: MiniEventBus
}
