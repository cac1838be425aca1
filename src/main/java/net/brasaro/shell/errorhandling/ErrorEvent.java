/*
 * Builds and records one error report. Callers create an event from a throwable, a type and a
 * component, chain optional with* setters, then call log. log does nothing unless setEnabled(true)
 * was called earlier. When enabled, log writes the event to the device log and hands the analytics
 * dispatcher a provider that fills a map of "Error"-prefixed keys from the event's fields.
 * Subclasses can extend that map and choose the default severity.
 */
package net.brasaro.shell.errorhandling;

import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorType;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.Map;

import android.util.Log;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.logging.AnalyticsDispatcher;
import net.brasaro.utilities.SLOG;

/**
 * Used for logging an error. Provides a fluent Api. It's not thread safe.
 */
public class ErrorEvent {

    /**
     * Static and false by default, so every event is dropped until setEnabled(true), and the flag
     * is shared by all events.
     */
    private static boolean ENABLED;
    public static final String ERROR_NAME = "Error";
    private static final String TAG = "ErrorEvent";

    /**
     * Optional fields default to absent, and the with* setters store absent rather than null for a
     * null argument.
     */
    protected Optional<Integer> errorCode = Optional.absent();
    protected Optional<String> errorBody = Optional.absent();
    protected Optional<String> subCategory = Optional.absent();

    private Optional<String> description = Optional.absent();
    private Optional<ExtensionDataProvider> extensionDataProvider = Optional.absent();
    private final Exception exception;
    protected ErrorType errorType;
    private final String componentName;
    private ErrorSeverity errorSeverity;

    /**
     * A Throwable that is not an Exception, such as an Error, is wrapped as the cause of a new
     * Exception. A null throwable yields an Exception with no cause, so exception is never null.
     */
    protected ErrorEvent(Throwable throwable, ErrorType errorType, String componentName) {
        if (throwable instanceof Exception) {
            this.exception = (Exception) throwable;
        } else {
            this.exception = new Exception(throwable);
        }
        this.errorType = errorType;
        this.componentName = componentName;
        // onDefineSeverity is called from the constructor, so a subclass override runs before that
        // subclass's own field initializers.
        this.errorSeverity = onDefineSeverity(throwable, errorType);
    }

    /**
     * This method should be invoked at the start of the app before logging any errors.
     * @param aIsEnable Whether error logging is enabled or not.
     */
    public static void setEnabled(boolean aIsEnable) {
        ENABLED = aIsEnable;
    }

    public static ErrorEvent create(Throwable throwable, ErrorType errorType, String componentName) {
        return new ErrorEvent(throwable, errorType, componentName);
    }

    public ErrorEvent withSubCategory(String subCategory) {
        this.subCategory = Optional.fromNullable(subCategory);
        return this;
    }

    public ErrorEvent withDescription(String description) {
        this.description = Optional.fromNullable(description);
        return this;
    }

    public ErrorEvent withErrorCode(Integer errorCode) {
        this.errorCode = Optional.fromNullable(errorCode);
        return this;
    }

    public ErrorEvent withErrorBody(String errorBody) {
        this.errorBody = Optional.fromNullable(errorBody);
        return this;
    }

    public ErrorEvent withExtensionDataProvider(ExtensionDataProvider extensionDataProvider) {
        this.extensionDataProvider = Optional.fromNullable(extensionDataProvider);
        return this;
    }

    /**
     * Will override the default severity; a null value is ignored.
     * @param severity the new severity value
     * @return returns the updated ErrorEvent
     */
    public ErrorEvent withSeverity(ErrorSeverity severity) {
        if (severity == null) {
            return this;
        }
        errorSeverity = severity;
        return this;
    }

    public void log() {
        if (!ENABLED) {
            return;
        }

        logToLogCat();
        ExtensionDataProvider errorDataProvider = createExtensionDataProvider();
        // The final argument is false only for AnalyticsError events and true for every other
        // type.
        AnalyticsDispatcher.getInstance().logError(CoreAnalyticsEvent.EVENT, ERROR_NAME, errorDataProvider,
                !CoreErrorType.AnalyticsError.equals(errorType));
    }

    protected ExtensionDataProvider createExtensionDataProvider() {
        // The map is filled only when fillContext runs, so it reads the event's fields as they are
        // at that moment, not as they were when log was called.
        return new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> map) {
                map.put("ErrorExceptionName", exception.getClass().getName());
                // Reason is the cause object itself, which is null unless the constructor wrapped
                // a non-Exception throwable or the caller's exception already had a cause.
                map.put("ErrorExceptionReason", exception.getCause());
                map.put("ErrorExceptionDescription", exception.getMessage());
                map.put("ErrorExceptionStacktrace", Log.getStackTraceString(exception));
                map.put("ErrorType", errorType.getName());
                map.put("ErrorSeverity", errorSeverity.toString());
                map.put("ErrorComponent", componentName);

                if (subCategory != null && subCategory.isPresent()) {
                    map.put("ErrorSubcategory", subCategory.get());
                    // With errorType GeneralError and subcategory "Network", ErrorCombinedType
                    // becomes "GeneralError-Network". Without a subcategory it is just
                    // "GeneralError".
                    map.put("ErrorCombinedType", errorType.getName() + '-' + subCategory.get());
                } else {
                    map.put("ErrorCombinedType", errorType.getName());
                }

                if (description != null && description.isPresent()) {
                    map.put("ErrorDescription", description.get());
                }
                if (errorCode != null && errorCode.isPresent()) {
                    map.put("ErrorHTTPStatusCode", errorCode.get());
                }
                if (errorBody != null && errorBody.isPresent()) {
                    map.put("ErrorBody", errorBody.get());
                }

                // Extension entries are copied with an "Error" key prefix and may overwrite values set above.
                if (extensionDataProvider != null && extensionDataProvider.isPresent()) {
                    // The extension fills a fresh map before its keys are prefixed. For example,
                    // its key "Body" becomes "ErrorBody" and replaces the body set earlier.
                    Map<String, Object> errors = new HashMap<>();
                    extensionDataProvider.get().fillContext(errors);

                    for (Map.Entry<String, Object> entry : errors.entrySet()) {
                        map.put("Error" + entry.getKey(), entry.getValue());
                    }
                }
            }
        };
    }

    /**
     * Default hook that returns Critical for every throwable and type. withSeverity can still
     * replace the result after construction.
     */
    protected ErrorSeverity onDefineSeverity(Throwable throwable, ErrorType errorType) {
        return ErrorSeverity.Critical;
    }

    private void logToLogCat() {
        // The component name is used as the log tag when set, falling back to "ErrorEvent".
        String tag = TAG;
        if (componentName != null) {
            tag = componentName;
        }

        if (exception != null) {
            SLOG.e(tag, toString(), exception);
        } else {
            SLOG.e(tag, toString());
        }
    }

    @Override
    public String toString() {
        // Optional fields print in Guava's Optional form, such as Optional.of(404) or
        // Optional.absent().
        return "ErrorEvent{ ErrorType=" + errorType +
                ", ErrorSeverity=" + errorSeverity +
                ", ComponentName=" + componentName +
                ", ErrorCode=" + errorCode +
                ", ErrorBody=" + errorBody +
                ", SubCategory=" + subCategory +
                ", Description=" + description +
                ", ExtensionDataProvider=" + extensionDataProvider +
                "}";
    }

    public Exception getException() {
        return exception;
    }
}
