/*
 * Logging hook taking a throwable, error type, reporting class, message and severity;
 * CampaignRepositoryImpl calls it when deeplink parsing fails.
 */
package net.brasaro.go.analytics.core;

import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;

public interface ErrorLogger {

    void log(Throwable error, ErrorType errorType, Class<?> clazz, String message, ErrorSeverity errorSeverity);
}
