/*
 * Turns the "AnonymousBookingReownStateUpdate" event stream into ReownState callbacks. If the
 * event module exists, it reports WAITING_REOWN_CALLBACK and subscribes right away. Otherwise it
 * reports WAITING_RN_CONTEXT and registers to try again through ContextReadyRegistry. Callers get
 * one Disposable in either case and dispose it to stop listening.
 */
package net.brasaro.inappcare.reown

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import net.brasaro.reactnative.contract.gateway.ContextReadyRegistry
import net.brasaro.reactnative.contract.event.EventModuleProvider
import net.brasaro.shell.threading.rx.SchedulerProvider

class ReownStateListener(
    private val eventModuleProvider: EventModuleProvider,
    private val reactContextGatewayEvents: ContextReadyRegistry,
    private val schedulerProvider: SchedulerProvider,
) {

    /**
     * Returns the subscription when the event module already exists. Otherwise it returns a
     * holder and subscribes again once the context is ready, placing that later subscription
     * in the holder so that disposing the holder also disposes it.
     */
    fun observeReownState(
        stateCallback: (state: ReownState, bookingReference: String?, market: String?) -> Unit,
    ): Disposable? {

        // The event module decides which path runs, and the early return means the waiting path
        // below only runs when it is null.
        eventModuleProvider.eventModule?.let { eventModule ->
            stateCallback(
                ReownState.WAITING_REOWN_CALLBACK,
                null,
                null
            )
            // The result is null if eventStream returns null, and then no holder is made and no
            // retry happens.
            return eventModule
                .eventStream("AnonymousBookingReownStateUpdate")
                ?.observeOn(schedulerProvider.mainScheduler)
                ?.subscribe({
                    // The event payload is read as a map, and "state" is compared against fixed
                    // strings.
                    val reownState = it["state"]
                    // Any other state value, or a missing one, matches no branch and produces no
                    // callback.
                    when {
                        (reownState == "passVerification" ||
                                reownState == "inAppReOwnSuccessful") -> {
                            val bookingReference = it["bookingReference"] as? String
                            val market = it["market"] as? String
                            stateCallback(
                                ReownState.REOWN_SUCCESSFUL,
                                bookingReference,
                                market
                            )
                        }
                        reownState == "cancel" -> {
                            stateCallback(
                                ReownState.REOWN_CANCELED,
                                null,
                                null
                            )
                        }
                        reownState == "dismissFromError" -> {
                            stateCallback(
                                ReownState.REOWN_ERROR,
                                null,
                                null
                            )
                        }
                    }
                }, {
                })
        }

        // React Native context not ready yet: retry once it is
        stateCallback(ReownState.WAITING_RN_CONTEXT, null, null)
        // The holder is returned before the context is ready, so the caller has something to
        // dispose straight away.
        val pending = SerialDisposable()
        reactContextGatewayEvents.onContextReady {
            // If the caller already disposed the holder, the later subscription is never created.
            if (!pending.isDisposed) {
                // This calls observeReownState again. If the module is still missing, it nests
                // another holder and reports WAITING_RN_CONTEXT a second time.
                pending.set(observeReownState(stateCallback))
            }
        }

        return pending
    }
}
