package net.brasaro.shell.minievents.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventBus
import net.brasaro.schemas.Slipstream
import net.brasaro.shell.analytics.AppLaunchEvent
import net.brasaro.shell.analytics.AppLaunchTracker
import net.brasaro.shell.minievents.internal.dispatch.EventQuery

/**
 * The [ProcessingOrchestrator] coordinates event processing through a two-stage pipeline:
 *
 * 1. **Immediate Pass:**
 *    Incoming MiniEvents are run through [InterceptorsChain]. Unless storage is full for the
 *    event, it either goes straight on to the deferred pass (when [DeferredInterceptorsChain]
 *    is ready) or is stored in [unprocessedQueue].
 *
 * 2. **Deferred Pass:**
 *    Events are run through [DeferredInterceptorsChain], built into a batch message and added
 *    to [toSendQueue]. When the deferred chain becomes ready, [unprocessedQueue] is drained this way.
 */
internal data class ProcessingOrchestrator(
    private val interceptorsChain: InterceptorsChain,
    private val deferredInterceptorsChain: DeferredInterceptorsChain,
    private val unprocessedQueue: EventQuery<MiniEvent>,
    private val toSendQueue: EventQuery<Slipstream.BatchMessage>,
    private val appLaunchMonitor: AppLaunchTracker,
    private val isStorageFullForMinievent: (MiniEvent) -> Boolean,
    private val coroutineScope: CoroutineScope,
    private val minieventPreProcessor: HeaderStamper,
    private val preInitialisationCache: MiniEventBus
) {
    // Until [start] is called, submitted events are held in [preInitialisationCache].
    private var started: Boolean = false

    /**
     * Registration happens at construction, so every instance listens for app launch and for
     * deferred-chain readiness from the moment it exists.
     */
    init {
        observeAppLaunch()

        // Drains the unprocessed queue once the deferred chain reports it is ready.
        deferredInterceptorsChain.onReady = {
            coroutineScope.launch {
                drainUnprocessed()
            }
        }
    }

    private fun observeAppLaunch() {
        appLaunchMonitor.addListener { appLaunchEvent ->
            when (appLaunchEvent) {
                // Only PAGE_STARTED triggers start; any other launch event is ignored.
                AppLaunchEvent.PAGE_STARTED -> {
                    start()
                }
                else -> Unit
            }
        }
    }

    private fun drainPending(
        events: MutableList<MiniEvent>
    ) {
        coroutineScope.launch {
            // Holding the list's lock covers both the loop and the clear, so no event is added or
            // read between being processed and being removed.
            synchronized(events) {
                for (event in events) {
                    process(event)
                }
                events.clear()
            }
        }
    }

    private fun processOrQueue(miniEvent: MiniEvent) {
        if (started) {
            process(miniEvent)
        } else {
            coroutineScope.launch {
                preInitialisationCache.publish(miniEvent)
            }
        }
    }

    private fun process(miniEvent: MiniEvent) {
        coroutineScope.launch {
            val immediatelyProcessedEvent = interceptorsChain.filter(miniEvent)
            // The storage check uses the event as submitted, not the filtered one; when storage is
            // full the event is dropped rather than queued.
            val isStorageFull = isStorageFullForMinievent(miniEvent)

            if (!isStorageFull) {
                if (deferredInterceptorsChain.ready) {
                    processDeferred(immediatelyProcessedEvent)
                } else {
                    unprocessedQueue.contains(immediatelyProcessedEvent)
                }
            }
        }
    }

    private suspend fun processDeferred(miniEvent: MiniEvent) {
        val deferredProcessedEvent = deferredInterceptorsChain.filter(miniEvent)
        val batch = buildBatchMessage(deferredProcessedEvent, coroutineScope)
        toSendQueue.contains(batch)
    }

    private suspend fun drainUnprocessed() {
        while (unprocessedQueue.count() > 0) {
            val event = unprocessedQueue.first()
            if (event != null) {
                processDeferred(event)
            }
        }
    }

    fun submit(miniEvent: MiniEvent): MiniEvent {
        // Stamping comes before the started check, so events held until start are stamped too.
        minieventPreProcessor.stamp(miniEvent)
        processOrQueue(miniEvent)
        return miniEvent
    }

    fun start() {
        // The flag is set before the cache is drained, so events submitted during the drain go
        // straight to process.
        started = true
        drainPending(preInitialisationCache.events as MutableList<MiniEvent>)
        preInitialisationCache.subscribe {
            process(it)
        }
    }
}
