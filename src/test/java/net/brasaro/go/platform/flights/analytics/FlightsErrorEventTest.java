/*
 * Checks FlightsErrorEvent.create, which builds an analytics error event from a throwable and a
 * component name. A SkyException yields the flights SDK error type, with its kind's name as the
 * sub category and its status as the error code. Its severity depends on that kind. Any other
 * throwable yields the flights vertical error type with High severity and no sub category or code.
 * An overload that takes an explicit error type keeps that type while still filling in the SDK
 * details.
 */
package net.brasaro.go.platform.flights.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

/**
 * How a flights error event classifies what went wrong: SDK errors against other failures, the
 * severity each SDK error kind gets, and what an SDK error adds to the event.
 */
public class FlightsErrorEventTest {

    @Test
    public void anSdkErrorIsAnSdkErrorWithItsKindAndStatus() {
        // 503 becomes the event's error code; the JSON body is passed but not checked here.
        SkyException error = new SkyException(SkyErrorType.SERVICE, 503, "{\"message\":\"down\"}");

        FlightsErrorEvent event = FlightsErrorEvent.create(error, "Search");

        assertEquals(AppErrorType.FlightsSDKError, event.getErrorType());
        // The sub category is the enum constant's name, so renaming a SkyErrorType constant
        // changes the reported value.
        assertEquals("SERVICE", event.getSubCategory());
        assertEquals(Integer.valueOf(503), event.getErrorCode());
        assertEquals(ErrorSeverity.Critical, event.getSeverity());
        assertEquals("Search", event.getComponentName());
    }

    @Test
    public void networkAndTimeoutSdkErrorsAreHighAndTheRestCritical() {
        // Network, socket timeout, poll timeout and JSON deserialization timeout are High; session
        // expiry and unknown server errors are Critical.
        assertEquals(ErrorSeverity.High, FlightsErrorEvent.create(new SkyException(SkyErrorType.NETWORK), "t").getSeverity());
        assertEquals(ErrorSeverity.High, FlightsErrorEvent.create(new SkyException(SkyErrorType.SOCKET_TIMEOUT), "t").getSeverity());
        assertEquals(ErrorSeverity.High, FlightsErrorEvent.create(new SkyException(SkyErrorType.POLL_TIMEOUT), "t").getSeverity());
        assertEquals(ErrorSeverity.High, FlightsErrorEvent.create(new SkyException(SkyErrorType.JSON_DESERIALIZATION_TIMEOUT), "t").getSeverity());
        assertEquals(ErrorSeverity.Critical, FlightsErrorEvent.create(new SkyException(SkyErrorType.SESSION_EXPIRED), "t").getSeverity());
        assertEquals(ErrorSeverity.Critical, FlightsErrorEvent.create(new SkyException(SkyErrorType.UNKNOWN_SERVER_ERROR), "t").getSeverity());
    }

    @Test
    public void anyOtherFailureIsAVerticalErrorOfHighSeverityWithNoSdkDetails() {
        FlightsErrorEvent event = FlightsErrorEvent.create(new IllegalStateException("no legs"), "Dayview");

        assertEquals(AppErrorType.FlightsVerticalError, event.getErrorType());
        assertEquals(ErrorSeverity.High, event.getSeverity());
        // Without a SkyException there is no kind or status, so both fields stay null.
        assertNull(event.getSubCategory());
        assertNull(event.getErrorCode());
    }

    @Test
    public void aGivenErrorTypeIsKeptWhileSdkDetailsAreStillAdded() {
        FlightsErrorEvent event = FlightsErrorEvent.create(
                new SkyException(SkyErrorType.BAD_REQUEST, 400), CoreErrorType.GeneralError, "Booking");

        // The given CoreErrorType.GeneralError takes the place of FlightsSDKError.
        assertEquals(CoreErrorType.GeneralError, event.getErrorType());
        assertEquals("BAD_REQUEST", event.getSubCategory());
        assertEquals(Integer.valueOf(400), event.getErrorCode());
    }
}
