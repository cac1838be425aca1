/*
 * Models a hotel analytics error event that reports SkyscannerNoNetworkException as Low severity
 * and leaves every other exception to the base ErrorEvent rule. It also exposes a fixed severity
 * table keyed by SkyErrorType, built once when the class loads.
 */
package net.brasaro.go.attachments.hotels.platform.core.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.go.attachments.hotels.platform.core.exception.SkyscannerNoNetworkException;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;

public class HotelsErrorEvent extends ErrorEvent {

    /**
     * Read-only severity per SkyErrorType kind. Calling put on it throws
     * UnsupportedOperationException.
     */
    public static final Map<SkyErrorType, ErrorSeverity> ErrorSeverityMap = buildErrorSeverityMap();

    /**
     * Marks NETWORK and POLL_TIMEOUT as High and the four other listed kinds as Critical; a
     * SkyErrorType that is not listed has no entry, so looking it up returns null.
     */
    private static Map<SkyErrorType, ErrorSeverity> buildErrorSeverityMap() {
        Map<SkyErrorType, ErrorSeverity> errorSeverityByExceptions = new HashMap<>();
        errorSeverityByExceptions.put(SkyErrorType.INVALID_ARGUMENT, ErrorSeverity.Critical);
        errorSeverityByExceptions.put(SkyErrorType.INVALID_RESPONSE, ErrorSeverity.Critical);
        errorSeverityByExceptions.put(SkyErrorType.JSON_DESERIALIZATION, ErrorSeverity.Critical);
        errorSeverityByExceptions.put(SkyErrorType.NETWORK, ErrorSeverity.High);
        errorSeverityByExceptions.put(SkyErrorType.POLL_TIMEOUT, ErrorSeverity.High);
        errorSeverityByExceptions.put(SkyErrorType.SERVICE, ErrorSeverity.Critical);

        return Collections.unmodifiableMap(errorSeverityByExceptions);
    }

    public static HotelsErrorEvent create(Throwable error, ErrorType errorType, String exceptionMessage) {
        return new HotelsErrorEvent(error, errorType, exceptionMessage);
    }

    protected HotelsErrorEvent(Throwable error, ErrorType errorType, String exceptionMessage) {
        super(error, errorType, exceptionMessage);
    }

    /**
     * Checked before the superclass, so a missing network is reported as Low whatever ErrorType
     * was passed; every other exception gets the superclass's severity.
     */
    @Override
    protected ErrorSeverity onDefineSeverity(Throwable exception, ErrorType type) {
        if (exception instanceof SkyscannerNoNetworkException) {
            return ErrorSeverity.Low;
        }

        return super.onDefineSeverity(exception, type);
    }
}
