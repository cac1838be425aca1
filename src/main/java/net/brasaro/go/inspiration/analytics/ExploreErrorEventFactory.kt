/*
 * Builds ExploreErrorEvent instances, supplying the default ExploreError type when the caller
 * gives none.
 */
package net.brasaro.go.inspiration.analytics

import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType

/**
 * Factory for building [ExploreErrorEvent]s.
 *
 */

class ExploreErrorEventFactory : ErrorEventFactory<ExploreErrorEvent> {

    /**
     * Omits errorType, so the constructor default AppErrorType.ExploreError applies.
     */
    override fun create(throwable: Throwable, componentName: String): ExploreErrorEvent =
            ExploreErrorEvent(throwable, componentName = componentName)

    override fun create(throwable: Throwable, errorType: ErrorType, componentName: String): ExploreErrorEvent =
            ExploreErrorEvent(throwable, errorType, componentName)
}
