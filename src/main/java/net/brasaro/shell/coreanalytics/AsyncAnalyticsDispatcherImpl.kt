/*
 * Moves analytics contexts from callers onto a scheduler and fans each one out to every handler.
 * dispatch pushes a context and reportErrors pair into the PublishSubject. The subscription made
 * in init buffers these pairs as a Flowable, wraps items and errors as Notifications and delivers
 * them on dispatchScheduler. A handler that throws is reported through the AnalyticsDispatcher
 * singleton while the remaining handlers still run, and a stream error becomes a Critical
 * ErrorEvent. After clear disposes the subscription, further dispatches reach no handler.
 */
package net.brasaro.shell.coreanalytics

import io.reactivex.BackpressureStrategy
import io.reactivex.Notification
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

class AsyncAnalyticsDispatcherImpl(
    val handlerSet: Set<AnalyticsHandler>,
    dispatchScheduler: Scheduler,
    private val dispatchObservable: PublishSubject<Pair<Map<String, Any>, Boolean>>
) : AsyncAnalyticsDispatcher {
    private val subscription: Disposable

    override fun dispatch(context: Map<String, Any>, reportErrors: Boolean) {
        dispatchObservable.onNext(Pair(context, reportErrors))
    }

    override fun clear() {
        subscription.dispose()
    }

    companion object {
        const val TAG = "AsyncAnalyticsDispatcher"
    }

    init {
        // BUFFER holds every pending pair in memory if the scheduler falls behind, so none are
        // dropped. materialize turns an error into an ordinary notification handled in the branch
        // below, and completion notifications match neither branch.
        subscription = dispatchObservable.toFlowable(BackpressureStrategy.BUFFER).materialize().observeOn(dispatchScheduler).subscribe(Consumer<Notification<Pair<Map<String, Any>, Boolean>>> { messageNotification ->
            if (messageNotification.isOnNext) {
                val message = messageNotification.value!!
                // Each handler sits in its own try, so one failing handler does not stop delivery
                // to the rest.
                for (analyticsHandler in handlerSet) {
                    try {
                        analyticsHandler.send(message.first)
                    } catch (e: Exception) {
                        // Forwards the original reportErrors flag and context, and needs
                        // AnalyticsDispatcher.instance to be assigned.
                        AnalyticsDispatcher.instance.logErrorWithContext(
                            message.second,
                            message.first,
                            e,
                            errorMessage = "Could not send event context",
                            errorSubCategory = "AsyncCouldNotSendEventContext",
                            severity = ErrorSeverity.Critical
                        )
                    }
                }
            } else if (messageNotification.isOnError) {
                val error = messageNotification.error
                ErrorEvent.create(
                    error!!,
                    CoreErrorType.AnalyticsError,
                    TAG
                ).withDescription("Error while pushing event to Async stream").withSeverity(ErrorSeverity.Critical).log()
            }
        })
    }
}
