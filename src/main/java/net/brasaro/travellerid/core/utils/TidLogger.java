/*
 * Records identity analytics events and errors. Each call first writes a line to SLOG under the
 * caller's trace tag, then forwards the record to analytics. Events go through the inherited
 * dispatcher as headless EVENT entries. Errors are wrapped in a low-severity ErrorEvent and logged
 * through it. The dispatcher and string resources are injected and handed to the parent class.
 */
package net.brasaro.travellerid.core.utils;

import javax.inject.Inject;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.nid.NIDLogger;
import net.brasaro.nid.entity.NIDAnalyticsConstants;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.utilities.SLOG;

public class TidLogger extends NIDLogger {
    @Inject
    TidLogger(AnalyticsDispatcher analyticsDispatcher, StringResources stringResources) {
        super(analyticsDispatcher, stringResources);
    }

    @Override
    public void logEvent(NIDAnalyticsConstants identityAnalyticsConstant, String traceTag, ExtensionDataProvider dataProvider) {
        // The analytics name is computed once and reused for both the log line and the dispatched
        // event.
        String analyticsName = toAnalyticsName(identityAnalyticsConstant);
        SLOG.i(traceTag, analyticsName);
        getAnalyticsDispatcher().logHeadless(CoreAnalyticsEvent.EVENT, analyticsName, dataProvider);
    }

    @Override
    public void logError(Throwable error, NIDAnalyticsConstants errorType, String traceTag, ExtensionDataProvider errorDataProvider) {
        // error must be non-null, because getMessage is called on it before anything is logged.
        SLOG.e(traceTag, String.format("Reason: %s", error.getMessage()));
        // The error type becomes the sub-category and the full toString text becomes the
        // description. The caller's data provider is attached before the event is logged.
        ErrorEvent errorEvent = ErrorEvent.create(error, AppErrorType.IdentityError, traceTag)
                .withSubCategory(toAnalyticsName(errorType))
                .withDescription(error.toString())
                .withSeverity(ErrorSeverity.Low)
                .withExtensionDataProvider(errorDataProvider);
        errorEvent.log();
    }
}
