package net.brasaro.go.inspiration.analytics

import net.brasaro.shell.errorhandling.ErrorEventFactory

/**
 * Factory for building [ExploreErrorEvent]s.
 *
 */

class ExploreErrorEventFactory : ErrorEventFactory<ExploreErrorEvent> {

    /**
     * The error type defaults to AppErrorType.ExploreError.
     */
    override fun create(throwable: Throwable, componentName: String): ExploreErrorEvent =
            ExploreErrorEvent(throwable, componentName = componentName)
}
