/*
 * Sends network events to two sinks: logEvent forwards them as analytics events through the shared
 * AnalyticsDispatcher, and logError wraps them in a low-severity HTTP ErrorEvent passed to the
 * ErrorReporter. Both paths attach the event serialised to JSON and tagged with the sub-category
 * given at construction, and both run the main-thread check first.
 */
package net.brasaro.shell.logging.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.util.ThreadUtils;

/**
 * Logs {@link NetworkEvent}s as analytics events or error reports, serialising them to JSON.
 */
public class HttpNetworkLogger {
    /**
     * Taken from the constructor's first argument and attached to every analytics and error
     * record.
     */
    private final String subCategory;
    private ObjectWriter writer;
    private ErrorReporter errorReporter;

    /**
     * Uses a fresh ErrorReporter; the three-argument form lets callers supply their own.
     */
    public HttpNetworkLogger(final String httpNetworkError, ObjectWriter writer) {
        this(httpNetworkError, writer, new ErrorReporter());
    }

    public HttpNetworkLogger(final String httpNetworkError, ObjectWriter writer, ErrorReporter errorReporter) {
        subCategory = httpNetworkError;
        this.writer = writer;
        this.errorReporter = errorReporter;
    }


    public void logEvent(String category, NetworkEvent event) {
        ThreadUtils.checkMainThread();

        final AnalyticsDispatcher instance = AnalyticsDispatcher.getInstance();

        instance.logSpecial(
                CoreAnalyticsEvent.EVENT,
                category,
                NetworkEventData.create(event, subCategory, writer));

    }

    public void logError(final NetworkEvent event) {
        ThreadUtils.checkMainThread();

        String description = describeFailure(event);
        // The error carries a NetworkError as its throwable and serialises the event with a new
        // ObjectMapper writer and an explicit Serializer rather than the injected writer.
        ErrorEvent error = ErrorEvent.create(new NetworkError(), AppErrorType.HTTP, "HttpNetworkLogger")
                .withSubCategory(subCategory)
                .withSeverity(ErrorSeverity.Low)
                .withDescription(description)
                .withExtensionDataProvider(new NetworkEventData(event,
                                                                subCategory,
                                                                new ObjectMapper().writer(),
                                                                new NetworkEventData.Serializer()));
        errorReporter.report(error);
    }

    /**
     * A response takes precedence, then an exception, then the request URL, so an event holding
     * both a response and an exception is described by its status; for example, 503 gives
     * "Response failed with 503 status code.", and Locale.ENGLISH keeps the digits in ASCII form.
     */
    private String describeFailure(NetworkEvent event) {
        if (event.response != null) {
            return String.format(Locale.ENGLISH, "Response failed with %d status code.", event.response.code());
        }

        if (event.exception != null) {
            return String.format(Locale.ENGLISH, "Request failed with exception: %s", event.exception.getMessage());
        }

        return String.format(Locale.ENGLISH, "Request to %s failed with unknown reason.", event.request.url());
    }

    /**
     * Every printStackTrace overload does nothing, so printing this marker exception produces no
     * output.
     */
    public static class NetworkError extends RuntimeException {
        @Override
        public void printStackTrace() {
            // intentionally empty
        }

        @Override
        public void printStackTrace(final PrintStream s) {
            // intentionally empty
        }

        @Override
        public void printStackTrace(final PrintWriter s) {
            // intentionally empty
        }
    }
}
