/*
 * Adds `goSubscribe` extension functions for RxJava `Observable` and `Flowable` streams, usable
 * inside any class that implements this interface. Each call passes stream items to the caller's
 * `block` and handles failures in one fixed way. On failure, the throwable is first written to
 * `LogUtils` under `componentName`. Then an `ErrorEvent` carrying the given type, description,
 * severity and subcategory is logged. Completion is ignored, and only `componentName` and `block`
 * must be supplied.
 */
package net.brasaro.go.analytics.core.handler.popup

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType
import net.brasaro.shell.util.log.LogUtils

/**
 * Wrapper of subscribing Observable and Flowable. It includes default values for logging if the stream fails.
 */
interface GoSubscriber {

    /**
     * Wrapper of subscribing [Observable]s.
     * It includes default values for logging if the stream fails.
     */
    fun <T> Observable<T>.goSubscribe(
        subCategory: String = "Rx",
        errorSeverity: ErrorSeverity = ErrorSeverity.Low,
        errorType: ErrorType = CoreErrorType.GeneralError,
        errorDescription: String = "Rx stream has failed",
        componentName: String,
        block: (T) -> Unit
    ): Disposable {
        // Supplying an error lambda keeps RxJava from treating a failure as unhandled, so every
        // error goes through the logging below. The returned `Disposable` belongs to the caller,
        // who must dispose it to stop delivery.
        return subscribe(
            {
                // If `block` throws, RxJava's lambda observer disposes the upstream and passes the
                // exception to the error lambda, so handler failures are logged too.
                block.invoke(it)
            },
            { throwable ->
                LogUtils.errorWithThrowable(componentName, errorDescription, throwable)
                // The plain log entry is written before the `ErrorEvent` is built, so the
                // throwable still reaches the log if building the event throws.
                ErrorEvent.create(throwable, errorType, componentName)
                    .withDescription(errorDescription)
                    .withSeverity(errorSeverity)
                    .withSubCategory(subCategory)
                    .log()
            },
            {}
        )
    }

    /**
     * Wrapper of subscribing [Flowable]s.
     * It includes default values for logging if the stream fails.
     */
    fun <T> Flowable<T>.goSubscribe(
        subCategory: String = "Rx",
        errorSeverity: ErrorSeverity = ErrorSeverity.Low,
        errorType: ErrorType = CoreErrorType.GeneralError,
        errorDescription: String = "Rx stream has failed",
        componentName: String,
        block: (T) -> Unit
    ): Disposable {
        // The Flowable overload subscribes with unbounded demand, so backpressure never limits how
        // fast items reach `block`.
        return subscribe(
            {
                block.invoke(it)
            },
            { throwable ->
                LogUtils.errorWithThrowable(componentName, errorDescription, throwable)
                ErrorEvent.create(throwable, errorType, componentName)
                    .withDescription(errorDescription)
                    .withSeverity(errorSeverity)
                    .withSubCategory(subCategory)
                    .log()
            },
            {}
        )
    }
}
