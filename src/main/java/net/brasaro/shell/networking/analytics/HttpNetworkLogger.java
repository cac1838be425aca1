/*
 * Sends network records to analytics. logEvent forwards a named event with an HttpDataProvider to
 * the shared dispatcher. logError wraps the pack in an ErrorEvent of type HTTP with low severity
 * and hands it to the ErrorReporter, which logs it. Both methods start with the main-thread check,
 * which matches the main-thread scheduler that DefaultInterceptorFactory gives the interceptor.
 */
package net.brasaro.shell.networking.analytics;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.util.ThreadUtils;

import okhttp3.Response;

public class HttpNetworkLogger implements NetworkLogger {

    private final String subCategory;
    private ObjectWriter writer;
    private ErrorReporter reporter;

    public HttpNetworkLogger(String subCategory, ObjectWriter writer, ErrorReporter reporter) {
        this.subCategory = subCategory;
        this.writer = writer;
        this.reporter = reporter;
    }

    public HttpNetworkLogger(String subCategory, ObjectWriter writer) {
        this(subCategory, writer, new ErrorReporter());
    }

    private String describe(NetworkPack pack) {
        Response response = pack.response;
        // A response code takes precedence over an exception, and the URL-only message is the
        // fallback; for example, a 500 response gives "Response failed with 500 status code."
        if (response != null) {
            // Locale.ENGLISH keeps the number formatting the same whatever the device locale.
            return String.format(Locale.ENGLISH, "Response failed with %d status code.", response.code());
        }
        Exception exception = pack.exception;
        if (exception != null) {
            return String.format(Locale.ENGLISH, "Request failed with exception: %s", exception.getMessage());
        }

        return String.format(Locale.ENGLISH, "Request to %s failed with unknown reason.", pack.request.url());
    }

    private Integer statusCodeOf(NetworkPack pack) {
        // Returns null when there is no response, so withErrorCode receives null for failure and
        // request-only packs.
        return pack.response != null ? pack.response.code() : null;
    }

    @Override
    public void logError(NetworkPack pack) {
        ThreadUtils.checkMainThread();

        Integer code = statusCodeOf(pack);
        String description = describe(pack);

        // A new SilentException is created for each error; its three printStackTrace overrides
        // print nothing, so printing the event's throwable produces no output.
        ErrorEvent event = ErrorEvent
                .create(new SilentException(), AppErrorType.HTTP, "HttpNetworkLogger")
                .withSubCategory(subCategory)
                .withSeverity(ErrorSeverity.Low)
                .withDescription(description)
                .withErrorCode(code)
                .withExtensionDataProvider(new HttpDataProvider(pack, subCategory, new ObjectMapper().writer(), new HttpDataProvider.CookieFilter()));

        reporter.report(event);
    }

    @Override
    public void logEvent(String action, NetworkPack pack) {
        ThreadUtils.checkMainThread();
        AnalyticsDispatcherProvider.getDispatcher().logSpecial(CoreAnalyticsEvent.EVENT, action, HttpDataProvider.create(pack, subCategory, writer));
    }

    private static class SilentException extends RuntimeException {

        @Override
        public void printStackTrace(PrintWriter s) {
        }

        @Override
        public void printStackTrace() {
        }

        @Override
        public void printStackTrace(PrintStream s) {
        }
    }

}
