package net.brasaro.tripswidget.domain.interactor.core

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import kotlin.coroutines.cancellation.CancellationException

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This abstraction represents an execution unit for different use cases (this means than any use
 * case in the application should implement this contract).
 */
abstract class UseCase<out Type, in Params>(private val analytics: AnalyticsDispatcher) where Type : Any {

    /** * Runs the use case, logging any exception and rethrowing it as [Failure.ServerError]. */
    @Throws(Failure::class)
    suspend fun execute(params: Params): Type {
        try {
            return run(params)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            analytics.logError(CoreAnalyticsEvent.EVENT, "TripsWidgetError", ErrorExtensionData(e), true)
            // Every exception from run, including a Failure it throws, becomes ServerError, so
            // callers never see the original type or message.
            throw Failure.ServerError
        }
    }

    /** * This method actually execute the use case job and returns the result of it. */
    abstract suspend fun run(params: Params): Type

    /** * Class used to provide error information from an Exception */
    private class ErrorExtensionData(
        private val exception: Exception
    ) : ExtensionDataProvider {
        override fun fillContext(contextMap: MutableMap<String, Any>) {
            // A null message leaves the context map unchanged.
            exception.message?.let {
                contextMap["ErrorMessage"] = it
            }
        }
    }

    class None
}
