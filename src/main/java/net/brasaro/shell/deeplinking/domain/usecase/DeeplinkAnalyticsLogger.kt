/*
 * Contract for reporting each stage of a deeplink's life (opened, received, navigated, redirected,
 * ignored or failed), plus its provider and errors with a severity.
 */
package net.brasaro.shell.deeplinking.domain.usecase

import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext

interface DeeplinkAnalyticsLogger {
    fun logOpenDeeplink(context: DeeplinkAnalyticsContext)
    fun logNavigated(context: DeeplinkAnalyticsContext)
    fun logReceived(context: DeeplinkAnalyticsContext)
    fun logProvider(provider: DeeplinkProvider2)

    fun logFailure(context: DeeplinkAnalyticsContext)
    fun logRedirect(context: DeeplinkAnalyticsContext)
    fun logIgnored(context: DeeplinkAnalyticsContext)
    fun logError(context: DeeplinkAnalyticsContext, exception: Throwable, severity: ErrorSeverity)
}
