/*
 * Error event for car hire failures that lowers the severity of connection-type SDK errors and
 * otherwise keeps the base event's severity rule. The static create factory only forwards to the
 * protected constructor.
 */
package net.brasaro.go.attachment.carhire.platform.core.analytics;

import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;

public class CarHireErrorEvent extends ErrorEvent {

    public static CarHireErrorEvent create(Throwable sourceThrowable, ErrorType errorType, String source) {
        return new CarHireErrorEvent(sourceThrowable, errorType, source);
    }

    protected CarHireErrorEvent(Throwable sourceThrowable, ErrorType errorType, String source) {
        super(sourceThrowable, errorType, source);
    }

    @Override
    protected ErrorSeverity onDefineSeverity(Throwable throwable, ErrorType errorType) {
        if (throwable instanceof SkyException) {
            SkyException se = (SkyException) throwable;
            // Only a SkyException whose error type is one of these four cases gets Low. Any other
            // SkyException type, and every other throwable, falls through to the superclass rule.
            switch (se.getErrorType()) {
                // Handle internet connection errors differently.
                case POLL_TIMEOUT:
                case SESSION_STILL_BEING_CREATED:
                case NETWORK:
                case SOCKET_TIMEOUT:
                    return ErrorSeverity.Low;
            }
        }

        // Fallback to default.
        return super.onDefineSeverity(throwable, errorType);
    }
}
