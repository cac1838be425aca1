/*
 * Builds analytics error events for flight failures and logs them. The static helpers go through
 * one shared factory, which calls one of two constructors. The first constructor picks the error
 * type from the throwable's class. The second keeps the type the caller passes in. Both copy the
 * category, code and body from a SkyException into the event. The overridden severity hook looks
 * up the exception's category in the severities map and falls back to High.
 */
package net.brasaro.flights.dayviewlegacy.contract.errorhandling;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;
import net.brasaro.shell.placedb.GoPlacesDatabaseException;

public class SkyErrorEvent extends ErrorEvent {

    /**
     * Unmodifiable, so any put throws UnsupportedOperationException. CIRCUIT_BREAKER_OPEN has no
     * entry, so it gets the High default in onDefineSeverity.
     */
    public static final Map<SkyErrorKind, ErrorSeverity> severities = buildSeverities();

    /**
     * Created by getFactory on first use and reused for every later event.
     */
    private static SkyErrorEventFactory factory;

    /**
     * The base class gets GeneralError first, then errorType is replaced. A SkyException gives
     * FlightsSDKError; any other throwable gives FlightsVerticalError.
     */
    protected SkyErrorEvent(Throwable exception, String errorMessage) {
        super(exception, CoreErrorType.GeneralError, errorMessage);

        ErrorType resolvedErrorType = CoreErrorType.GeneralError;
        ErrorType errorType = resolveErrorType(exception);

        this.errorType = errorType != null ? errorType : resolvedErrorType;

        // The category's name becomes the sub-category, so the exception's getCategory must not
        // return null here.
        if (exception instanceof SkyException) {
            SkyException serviceException = (SkyException) exception;
            this.subCategory = serviceException.getCategory().toString();
            this.errorCode = serviceException.getErrorCode();
            this.errorBody = serviceException.getErrorBody();
        }
    }

    /**
     * Keeps the caller's error type as given, but still copies the SkyException details.
     */
    protected SkyErrorEvent(Throwable exception, ErrorType errorType, String errorMessage) {
        super(exception, errorType, errorMessage);

        if (exception instanceof SkyException) {
            SkyException serviceException = (SkyException) exception;
            this.subCategory = serviceException.getCategory().toString();
            this.errorCode = serviceException.getErrorCode();
            this.errorBody = serviceException.getErrorBody();
        }
    }

    /**
     * Builds an event through the shared factory, applies the given severity and sub-category,
     * then logs it.
     */
    public static void logError(Throwable throwable, ErrorSeverity severity, String errorMessage, String subCategory) {
        ErrorEvent errorEvent = SkyErrorEvent
                .forException(throwable, errorMessage)
                .withSeverity(severity)
                .withSubCategory(subCategory);

        // For a place-database failure, a sub-category from that exception's error type is applied
        // after the caller's one.
        if (throwable instanceof GoPlacesDatabaseException) {
            errorEvent = errorEvent.withSubCategory(((GoPlacesDatabaseException) throwable).getErrorType().toString());
        }

        errorEvent.log();
    }

    /**
     * Most kinds map to Critical. NETWORK, SOCKET_TIMEOUT, POLL_TIMEOUT and
     * JSON_DESERIALIZATION_TIMEOUT map to High.
     */
    private static Map<SkyErrorKind, ErrorSeverity> buildSeverities() {
        Map<SkyErrorKind, ErrorSeverity> map = new HashMap<>();
        map.put(SkyErrorKind.INVALID_ARGUMENT, ErrorSeverity.Critical);
        map.put(SkyErrorKind.INVALID_RESPONSE, ErrorSeverity.Critical);
        map.put(SkyErrorKind.JSON_DESERIALIZATION, ErrorSeverity.Critical);
        map.put(SkyErrorKind.JSON_DESERIALIZATION_TIMEOUT, ErrorSeverity.High);
        map.put(SkyErrorKind.NETWORK, ErrorSeverity.High);
        map.put(SkyErrorKind.SOCKET_TIMEOUT, ErrorSeverity.High);
        map.put(SkyErrorKind.POLL_TIMEOUT, ErrorSeverity.High);
        map.put(SkyErrorKind.SERVICE, ErrorSeverity.Critical);
        map.put(SkyErrorKind.UNKNOWN_ERROR, ErrorSeverity.Critical);
        map.put(SkyErrorKind.SESSION_STILL_BEING_CREATED, ErrorSeverity.Critical);
        map.put(SkyErrorKind.BAD_REQUEST, ErrorSeverity.Critical);
        map.put(SkyErrorKind.UNAUTHORIZED_SESSION, ErrorSeverity.Critical);
        map.put(SkyErrorKind.AUTHORISATION_REFUSED, ErrorSeverity.Critical);
        map.put(SkyErrorKind.SESSION_NOT_FOUND, ErrorSeverity.Critical);
        map.put(SkyErrorKind.SESSION_EXPIRED, ErrorSeverity.Critical);
        map.put(SkyErrorKind.TOO_MANY_REQUESTS, ErrorSeverity.Critical);
        map.put(SkyErrorKind.UNKNOWN_CLIENT_ERROR, ErrorSeverity.Critical);
        map.put(SkyErrorKind.UNKNOWN_SERVER_ERROR, ErrorSeverity.Critical);
        return Collections.unmodifiableMap(map);
    }

    public static SkyErrorEvent forException(Throwable exception, String errorMsg) {
        return getFactory().create(exception, errorMsg);
    }

    public static SkyErrorEvent forTypedException(Throwable exception, ErrorType errorType, String errorMsg) {
        return getFactory().createWithType(exception, errorType, errorMsg);
    }

    /**
     * Lazily creates the factory on the first call and returns the same instance after that.
     */
    public static SkyErrorEventFactory getFactory() {
        if (factory == null) {
            factory = new SkyErrorEventFactory();
        }

        return factory;
    }

    /**
     * Never returns null, so the GeneralError fallback in the first constructor is never picked.
     */
    private ErrorType resolveErrorType(Throwable exception) {
        ErrorType errorType = null;

        if (exception instanceof SkyException) {
            errorType = AppErrorType.FlightsSDKError;
        } else {
            errorType = AppErrorType.FlightsVerticalError;
        }

        return errorType;
    }

    @Override
    protected ErrorSeverity onDefineSeverity(Throwable exception, ErrorType errorType) {
        // Anything that is not a SkyException, or whose category the map lacks, is logged as High.
        ErrorSeverity severity = ErrorSeverity.High;

        if (exception instanceof SkyException) {
            // Example: a SkyException with SOCKET_TIMEOUT finds High in the map.
            // CIRCUIT_BREAKER_OPEN finds null, so High stays.
            ErrorSeverity mapped = severities.get(((SkyException) exception).getCategory());
            if (mapped != null) {
                severity = mapped;
            }
        }

        return severity;
    }

    /**
     * Wraps the two protected constructors; forException and forTypedException reach them only
     * through the shared instance.
     */
    public static class SkyErrorEventFactory {

        public SkyErrorEvent create(Throwable exception, String errorMessage) {
            return new SkyErrorEvent(exception, errorMessage);
        }

        public SkyErrorEvent createWithType(Throwable exception, ErrorType type, String errorMessage) {
            return new SkyErrorEvent(exception, type, errorMessage);
        }
    }
}
