/*
 * Reports a failure to parse the page-name mapping config as a high-severity analytics error
 * event. The offending config string is attached so the bad value appears in the report.
 */
package net.brasaro.shell.di2

import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

internal object PageLoadNameMappingErrorLogger : (Exception, String) -> Unit {
    override fun invoke(exception: Exception, configValue: String) {
        ErrorEvent.create(exception, CoreErrorType.AnalyticsError, "PageLoadNameMappingHelperImpl")
            .withSeverity(ErrorSeverity.High)
            .withExtensionDataProvider {
                // The raw config value is stored under this key in the event's extension data.
                it["pageNameMappingConfigValue"] = configValue
            }
            .log()
    }
}
