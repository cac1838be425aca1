/*
 * Builds error events for the flights feature on top of the shared ErrorEvent and fills in
 * SDK-specific details and severity. Callers use the static create methods, which delegate to a
 * lazily created Factory. A SkyException adds sub-category, status code and body, and
 * onDefineSeverity maps its error type through ErrorSeverityMap. throwWithSeverity sets the
 * severity explicitly, adds a place-database sub-category when one applies, and logs the event.
 */
package net.brasaro.go.platform.flights.analytics;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.placedb.GoPlacesDatabaseException;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;

public class FlightsErrorEvent extends ErrorEvent {

    private static Factory factory;

    /**
     * This maps SDK error types to severities. Timeouts and network failures rank High, and every
     * other listed type ranks Critical. An unlisted type gets null from get, and the ImmutableMap
     * rejects changes even though the field is public.
     */
    public static final Map<SkyErrorType, ErrorSeverity> ErrorSeverityMap = ImmutableMap.<SkyErrorType, ErrorSeverity>builder()
            .put(SkyErrorType.INVALID_ARGUMENT, ErrorSeverity.Critical)
            .put(SkyErrorType.INVALID_RESPONSE, ErrorSeverity.Critical)
            .put(SkyErrorType.JSON_DESERIALIZATION, ErrorSeverity.Critical)
            .put(SkyErrorType.JSON_DESERIALIZATION_TIMEOUT, ErrorSeverity.High)
            .put(SkyErrorType.NETWORK, ErrorSeverity.High)
            .put(SkyErrorType.SOCKET_TIMEOUT, ErrorSeverity.High)
            .put(SkyErrorType.POLL_TIMEOUT, ErrorSeverity.High)
            .put(SkyErrorType.SERVICE, ErrorSeverity.Critical)
            .put(SkyErrorType.UNKNOWN_ERROR, ErrorSeverity.Critical)
            .put(SkyErrorType.SESSION_STILL_BEING_CREATED, ErrorSeverity.Critical)
            .put(SkyErrorType.BAD_REQUEST, ErrorSeverity.Critical)
            .put(SkyErrorType.UNAUTHORIZED_SESSION, ErrorSeverity.Critical)
            .put(SkyErrorType.AUTHORISATION_REFUSED, ErrorSeverity.Critical)
            .put(SkyErrorType.SESSION_NOT_FOUND, ErrorSeverity.Critical)
            .put(SkyErrorType.SESSION_EXPIRED, ErrorSeverity.Critical)
            .put(SkyErrorType.TOO_MANY_REQUESTS, ErrorSeverity.Critical)
            .put(SkyErrorType.UNKNOWN_CLIENT_ERROR, ErrorSeverity.Critical)
            .put(SkyErrorType.UNKNOWN_SERVER_ERROR, ErrorSeverity.Critical)
            .build();

    /**
     * This overload keeps the error type the caller passes.
     */
    public static FlightsErrorEvent create(Throwable error, ErrorType errorType, final String message) {
        return FlightsErrorEvent.getFactory().create(error, errorType, message);
    }

    /**
     * This overload lets the error decide the type: FlightsSDKError for a SkyException and
     * FlightsVerticalError for anything else.
     */
    public static FlightsErrorEvent create(Throwable error, final String message) {
        return FlightsErrorEvent.getFactory().create(error, message);
    }

    /**
     * The severity is applied with withSeverity instead of being derived. For a
     * GoPlacesDatabaseException, the sub-category becomes the text of that exception's error type.
     * Each with-call returns an ErrorEvent that is reassigned, so the event that gets logged is
     * the one the last call returned.
     */
    public static void throwWithSeverity(Throwable error, ErrorSeverity severity, final String message) {

        ErrorEvent errorEvent = FlightsErrorEvent.create(error, message).withSeverity(severity);

        if (error instanceof GoPlacesDatabaseException) {
            errorEvent = errorEvent.withSubCategory(((GoPlacesDatabaseException) error).getErrorType().toString());
        }

        errorEvent.log();
    }

    /**
     * Keeps the caller's errorType. Only SDK errors add sub-category, status and body; a missing
     * status or body stays null.
     */
    protected FlightsErrorEvent(Throwable error, ErrorType errorType, final String message) {
        super(error, errorType, message);
        if (error instanceof SkyException) {
            subCategory = ((SkyException) error).getErrorType().toString();
            errorCode = ((SkyException) error).getStatusCode();
            errorBody = ((SkyException) error).getDetails();
        }
    }

    protected FlightsErrorEvent(Throwable error, final String message) {
        // The super call must come first, so GeneralError is a placeholder until the flights type
        // is chosen below.
        super(error, CoreErrorType.GeneralError, message);

        ErrorType foundErrorType = onDefineFlightsErrorType(error);
        errorType = foundErrorType != null ? foundErrorType : CoreErrorType.GeneralError;

        // This copies the same SDK details as the other constructor: the error type text, the
        // status code and the details body.
        if (error instanceof SkyException) {
            subCategory = ((SkyException) error).getErrorType().toString();
            errorCode = ((SkyException) error).getStatusCode();
            errorBody = ((SkyException) error).getDetails();
        }
    }

    /**
     * For a SkyException, the severity is looked up by its error type, so SOCKET_TIMEOUT gives
     * High and SERVICE gives Critical. Any other throwable, including null, falls to High.
     */
    @Override
    protected ErrorSeverity onDefineSeverity(Throwable error, ErrorType errorType) {
        ErrorSeverity severity;

        if (error instanceof SkyException) {
            severity = ErrorSeverityMap.get(((SkyException) error).getErrorType());
        } else {
            severity = ErrorSeverity.High;
        }

        return severity;
    }

    private ErrorType onDefineFlightsErrorType(Throwable error) {
        ErrorType errorType = null;

        if (error instanceof SkyException) {
            errorType = AppErrorType.FlightsSDKError;
        } else {
            errorType = AppErrorType.FlightsVerticalError;
        }

        return errorType;
    }

    /**
     * The Factory is created on the first call and the same instance is reused after that.
     */
    public static Factory getFactory() {
        if (factory == null) {
            factory = new Factory();
        }

        return factory;
    }

    /**
     * The two constructors are reached through this class instead of being called directly.
     */
    public static class Factory {

        public FlightsErrorEvent create(Throwable error, ErrorType errorType, final String message) {
            return new FlightsErrorEvent(error, errorType, message);
        }

        public FlightsErrorEvent create(Throwable error, final String message) {
            return new FlightsErrorEvent(error, message);
        }

    }
}
