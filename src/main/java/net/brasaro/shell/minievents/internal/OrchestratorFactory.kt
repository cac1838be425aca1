/*
 * Builds ProcessingOrchestrator instances from filter lists, with the queues, launch tracker,
 * storage check, scope, stamper and cache bound once and reused by every orchestrator the factory
 * makes.
 */
package net.brasaro.shell.minievents.internal

import kotlinx.coroutines.CoroutineScope
import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventBus
import net.brasaro.minievents.contract.MiniEventFilter
import net.brasaro.minievents.contract.ReadinessFilter
import net.brasaro.schemas.Slipstream
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.minievents.internal.dispatch.EventQuery

internal object OrchestratorFactory {

    /**
     * The returned lambda captures these arguments, so all orchestrators it produces share the
     * same queues, scope and pre-initialisation cache.
     */
    fun create(
        unprocessedQueue: EventQuery<MiniEvent>,
        toSendQueue: EventQuery<Slipstream.BatchMessage>,
        appLaunchMonitor: AppLaunchTracker,
        isStorageFullForMinievent: (MiniEvent) -> Boolean,
        coroutineScope: CoroutineScope,
        minieventPreProcessor: HeaderStamper,
        preInitialisationCache: MiniEventBus
    ):
            (List<MiniEventFilter>, List<ReadinessFilter>) -> ProcessingOrchestrator {
        // Each call wraps the lists in fresh chains, and building the orchestrator adds another
        // listener to appLaunchMonitor.
        return { interceptors, deferredInterceptors ->
            ProcessingOrchestrator(
                InterceptorsChain(interceptors),
                DeferredInterceptorsChain(deferredInterceptors),
                unprocessedQueue,
                toSendQueue,
                appLaunchMonitor,
                isStorageFullForMinievent,
                coroutineScope,
                minieventPreProcessor,
                preInitialisationCache
            )
        }
    }
}
