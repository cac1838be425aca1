/*
 * Builds error events for the travel feature, tagging every event with the MyTravel app error
 * type.
 */
package net.brasaro.app.di.mytravel

import net.brasaro.go.platform.analytics.core.AppErrorType
import net.brasaro.shell.errorhandling.ErrorEvent
import net.brasaro.shell.errorhandling.ErrorEventFactory
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType

class MyTravelErrorEventFactory : ErrorEventFactory<ErrorEvent> {

    fun create(throwable: Throwable, errorType: ErrorType, componentName: String): ErrorEvent {
        return ErrorEvent.create(throwable, AppErrorType.MyTravelError, componentName)
    }

    /**
     * Both overloads return an equivalent event for the same throwable and component name.
     */
    override fun create(throwable: Throwable, componentName: String): ErrorEvent {
        return ErrorEvent.create(throwable, AppErrorType.MyTravelError, componentName)
    }
}
