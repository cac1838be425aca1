/*
 * Sends network analytics for one category: logEvent dispatches a named special event through the
 * AnalyticsDispatcher singleton, and logError builds a low-severity HTTP ErrorEvent with a text
 * description and passes it to ErrorEventLogger. Both attach the same request/response extension
 * data provider, so events and errors carry matching context keys. Both begin with
 * AssertThread.main(); the interceptors in this package call them on the scheduler they were
 * given, which the factory sets to the Android main thread.
 */
package net.brasaro.go.util.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;

import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.go.platform.util.AssertThread;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

public class HttpNetworkLogger {

    private final String category;
    private ObjectWriter objectWriter;
    private ErrorEventLogger errorEventLogger;

    public HttpNetworkLogger(String category, ObjectWriter objectWriter) {
        this(category, objectWriter, new ErrorEventLogger());
    }

    public HttpNetworkLogger(String category, ObjectWriter objectWriter, ErrorEventLogger errorEventLogger) {
        this.category = category;
        this.objectWriter = objectWriter;
        this.errorEventLogger = errorEventLogger;
    }

    public void logEvent(String eventType, NetworkAnalyticsPack networkAnalyticsPack) {
        AssertThread.main();
        ExtensionDataProvider extensionDataProvider = HttpNetworkAnalyticsRequestResponseExtensionDataProvider.newInstance(networkAnalyticsPack, this.category, objectWriter);
        AnalyticsDispatcher
                .getInstance()
                .logSpecial(CoreAnalyticsEvent.EVENT, eventType, extensionDataProvider);
    }

    /**
     * Builds its provider with a fresh ObjectMapper writer and CookiePredicate rather than the
     * writer given to the constructor.
     */
    public void logError(NetworkAnalyticsPack networkAnalyticsPack) {
        AssertThread.main();
        String description = getDescription(networkAnalyticsPack);
        ErrorEvent errorEvent = ErrorEvent.create(new NetworkError(), AppErrorType.HTTP, "HttpNetworkLogger")
                .withSubCategory(category)
                .withSeverity(ErrorSeverity.Low)
                .withDescription(description)
                .withExtensionDataProvider(
                        new HttpNetworkAnalyticsRequestResponseExtensionDataProvider(networkAnalyticsPack,
                                category,
                                new ObjectMapper().writer(),
                                new HttpNetworkAnalyticsRequestResponseExtensionDataProvider.CookiePredicate()));
        errorEventLogger.log(errorEvent);
    }

    /**
     * Response takes precedence over exception, which takes precedence over URL: a pack with a 404
     * response gives "Response failed with 404 status code." even if an exception is also set.
     * Locale.ENGLISH keeps the text and digits the same on every device locale.
     */
    private String getDescription(NetworkAnalyticsPack pack) {
        if (pack.response != null) {
            return String.format(Locale.ENGLISH, "Response failed with %d status code.", pack.response.code());
        } else if (pack.exception != null) {
            return String.format(Locale.ENGLISH, "Request failed with exception: %s", pack.exception.getMessage());
        } else {
            return String.format(Locale.ENGLISH, "Request to %s failed with unknown reason.", pack.request.url());
        }
    }

    /**
     * Exception instance handed to ErrorEvent.create; all three printStackTrace overloads print
     * nothing.
     */
    public static class NetworkError extends RuntimeException {
        @Override
        public void printStackTrace() {
            // Trace would always be the same.
        }

        @Override
        public void printStackTrace(PrintStream err) {
            // Trace would always be the same.
        }

        @Override
        public void printStackTrace(PrintWriter err) {
            // Trace would always be the same.
        }
    }
}
