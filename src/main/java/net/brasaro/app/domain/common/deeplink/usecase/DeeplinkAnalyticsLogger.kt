/*
 * Declares tracking for the stages of a deeplink named received, extracted, resolved and
 * navigated, all against one analytics context. It also declares error logging with a severity, a
 * step that derives resolution properties from that context, and deferred tracking that starts
 * from a provider.
 */
package net.brasaro.app.domain.common.deeplink.usecase

import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2

interface DeeplinkAnalyticsLogger {

    fun startDeferredTracking(provider: DeeplinkProvider2)

    fun trackReceived(deeplinkAnalyticsContext: DeeplinkAnalyticsContext)

    fun trackExtracted(deeplinkAnalyticsContext: DeeplinkAnalyticsContext)

    fun trackResolved(deeplinkAnalyticsContext: DeeplinkAnalyticsContext)

    fun trackNavigated(deeplinkAnalyticsContext: DeeplinkAnalyticsContext)

    fun logError(deeplinkAnalyticsContext: DeeplinkAnalyticsContext, exception: Throwable, severity: ErrorSeverity)

    fun calculateDerivedResolutionProperties(deeplinkAnalyticsContext: DeeplinkAnalyticsContext)
}
