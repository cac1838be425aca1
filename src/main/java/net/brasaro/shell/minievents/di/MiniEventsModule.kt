/*
 * Supplies a bus that buffers events before full initialisation, and a writer bound to it; each
 * createPreInitialisationCache call returns a new EventDispatcher, so createLogger must be given
 * that same instance.
 */
package net.brasaro.shell.minievents.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import net.brasaro.minievents.contract.MiniEventBus
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.minievents.internal.dispatch.EventDispatcher
import net.brasaro.shell.util.string.UUIDGenerator

class MiniEventsModule {

    fun createPreInitialisationCache(): MiniEventBus = EventDispatcher()

    fun createLogger(
        preInitialisationCache: MiniEventBus,
        dispatcherProvider: DispatcherProvider,
        uuidGenerator: UUIDGenerator
    ): MinieventLogger =
        net.brasaro.shell.minievents.MinieventLoggerFactory.createPreInitialisedWriter(
            preInitialisationCache,
            CoroutineScope(dispatcherProvider.ioDispatcher + SupervisorJob()),
            uuidGenerator
        )

}
