package net.brasaro.shell.coreanalytics.logging

import net.brasaro.go.platform.util.GoSubscriber
import net.brasaro.shell.errorhandling.CoreErrorType
import net.brasaro.shell.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import rx.Scheduler
import rx.subjects.PublishSubject

/**
 * Analytics dispatcher. Responsible for collecting any Analytics context and dispatching it to the
 * attached handlers on the given [Scheduler].
 *
 * @param handlerSet Set of attached handlers receiving the event messages
 * @param dispatchScheduler [Scheduler] instance used for dispatching the event and its context
 * to subscribed handlers
 * @param dispatchObservable [PublishSubject] used as a data provider for event messages. Emits
 * pairs consisting of Analytics context [Map] and boolean property stating whether errors for
 * given context should be reported
 */
class AsyncAnalyticsDispatcher(
    val handlerSet: Set<AnalyticsHandler>,
    dispatchScheduler: Scheduler,
    private val dispatchObservable: PublishSubject<Pair<Map<String, Any?>, Boolean>>
) : net.brasaro.shell.coreanalytics.AsyncAnalyticsDispatcher {

    companion object {
        const val TAG = "AsyncAnalyticsDispatcher"
    }

    /**
     * Built at construction, so handlers receive events from the first dispatch on. The buffer is
     * unbounded, which lets fast callers outrun slow handlers. An upstream error is logged, a
     * single null is emitted, and then the stream completes.
     */
    private val subscription = dispatchObservable
            .onBackpressureBuffer()
            .onErrorReturn { exception ->
                ErrorEvent.create(
                        exception,
                        CoreErrorType.AnalyticsError,
                        TAG)
                        .withDescription("Error while pushing event to Async stream")
                        .withSeverity(ErrorSeverity.Critical)
                        .log()
                // This null is what onNext skips, so no handler sees the error marker.
                null
            }
            .observeOn(dispatchScheduler)
            .subscribe(object : GoSubscriber<Pair<Map<String, Any?>, Boolean>?>() {
                override fun onNext(context: Pair<Map<String, Any?>, Boolean>?) {
                    if (context == null) {
                        return
                    }

                    // Each handler is guarded on its own. One failing handler neither stops the
                    // others nor ends the subscription.
                    for (handler in handlerSet) {
                        try {
                            handler.send(context.first)
                        } catch (e: Exception) {
                            // The flag given to dispatch travels here unchanged as the first
                            // argument.
                            AnalyticsDispatcher.getInstance().logErrorWithContext(
                                    context.second,
                                    context.first,
                                    e,
                                    "Could not send event context",
                                    ErrorSeverity.Critical
                            )
                        }
                    }
                }

                // Only failures after the onErrorReturn stage arrive here, because upstream errors
                // become the null marker.
                override fun onError(e: Throwable) {
                    ErrorEvent.create(
                            e,
                            CoreErrorType.AnalyticsError,
                            TAG
                    )
                            .withDescription("Error while trying to send event to analytics handlers")
                            .withSeverity(ErrorSeverity.Critical)
                            .log()
                }
            })

    /**
     * Push context message to the next stage of the processing stream.
     *
     * @param context Analytics context data
     * @param reportErrors Specifies whether errors while sending this context shall be reported.
     * Transparent here.
     */
    override fun dispatch(context: Map<String, Any>, reportErrors: Boolean) {
        // Returns at once on the caller's thread. Handlers run later on the dispatch scheduler,
        // and after clear nothing here delivers the value.
        dispatchObservable.onNext(Pair(context, reportErrors))
    }

    /**
     * Unsubscribe from stream. Use on disposal.
     */
    override fun clear() {
        subscription.unsubscribe()
    }
}
