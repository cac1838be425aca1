package net.brasaro.shell.threading.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.net.SocketException
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger

/**
 * Error handler for RxJavaPlugins. Ignores some errors, passes likely programming errors to the
 * thread's uncaught exception handler and logs everything else as a non-fatal.
 */
class RxErrorHandler(private val errorLogger: CrashlyticsNonFatalLogger) : Consumer<Throwable> {

    /**
     * Sends the error to the non-fatal logger instead of crashing the app.
     */
    private fun reportNonFatal(error: Throwable) {
        errorLogger.logMessage("RxErrorHandler decided not to crash the app")
        errorLogger.recordException(error)
    }

    private fun rethrowToUncaughtHandler(error: Throwable) {
        // Printed first, so the trace still appears when the thread has no handler and nothing
        // else happens.
        error.printStackTrace()

        val thread = Thread.currentThread()
        val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
        uncaughtExceptionHandler?.uncaughtException(thread, error)
    }

    /**
     * Undeliverable exceptions may be wrapped in RxJava2's UndeliverableException. If that happens,
     * we handle based on the underlying cause.
     */
    private fun unwrapError(wrappedError: Throwable): Throwable {
        // Only one layer is unwrapped; an UndeliverableException without a cause is handled as
        // itself and gets reported as a non-fatal.
        return if (wrappedError is UndeliverableException && wrappedError.cause != null) {
            wrappedError.cause!!
        } else {
            wrappedError
        }
    }

    override fun accept(wrappedError: Throwable) {
        val error = unwrapError(wrappedError)
        // These are dropped silently: neither logged nor passed on.
        if (error is IOException) {
            // ignored
        } else if (error is SocketException) {
            // ignored
        } else if (error is InterruptedException) {
            // ignored
        } else if (error is NullPointerException || error is IllegalArgumentException
            || error is IllegalStateException
        ) {
            rethrowToUncaughtHandler(error)
        } else {
            reportNonFatal(error)
        }
    }

}
