/*
 * Creates FeedErrorEvent instances for the shared error handling.
 */
package net.brasaro.go.analytics.errors

import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType

class FeedErrorEventFactory : ErrorEventFactory<FeedErrorEvent> {
    /**
     * errorType is not passed on, so events from both overloads carry the constructor default,
     * ExploreError.
     */
    override fun create(throwable: Throwable, errorType: ErrorType, componentName: String): FeedErrorEvent {
        return FeedErrorEvent(throwable, componentName = componentName)

    }

    override fun create(throwable: Throwable, componentName: String): FeedErrorEvent {
        return FeedErrorEvent(throwable, componentName = componentName)
    }
}
