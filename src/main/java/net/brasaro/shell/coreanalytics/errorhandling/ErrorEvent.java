/*
 * Builds and reports one error. A caller creates an event from a throwable, a type and a
 * component, chains with-methods to add details, then calls log. log does nothing while the static
 * switch is off. When it is on, log writes the event to logcat, sends a property map through the
 * analytics dispatcher, and hands the event to the logger given to init. The switch and that
 * logger are static, so they apply to every event in the process.
 */
package net.brasaro.shell.coreanalytics.errorhandling;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.util.log.LogUtils;
import android.util.Log;

public class ErrorEvent {
    /**
     * Starts off, so log drops any event until the switch is turned on; init, setEnabled and
     * disable change it for every instance.
     */
    private static boolean ENABLED = false;
    public static final String ERROR_NAME = "Error";
    private static final String TAG = "ErrorEvent";
    /**
     * Set only by init; log calls it whenever ENABLED is true, so init must have run before
     * logging with the switch on.
     */
    private static ErrorEventLogger miniLogger = null;
    private final String componentName;
    private String description = null;
    /**
     * Holds extra properties already copied in by withExtensionDataProvider; each key is sent
     * later with the ERROR_NAME prefix.
     */
    private final HashMap<String, Object> extensionMap = new HashMap<>();
    private final Exception exception;
    protected Integer errorCode = null;
    protected String errorBody = null;
    protected ErrorType errorType;
    private ErrorSeverity errorSeverity;
    protected String subCategory = null;

    /**
     * Throwables that are not Exceptions, such as an Error, are wrapped, so exception's cause is
     * the original; a null throwable also becomes a new Exception.
     */
    protected ErrorEvent(Throwable throwable, ErrorType errorType, String componentName) {
        if (throwable instanceof Exception) {
            this.exception = (Exception) throwable;
        } else {
            this.exception = new Exception(throwable);
        }
        this.errorType = errorType;
        this.componentName = componentName;
        // onDefineSeverity runs inside this constructor, so a subclass override executes before
        // that subclass's own fields are initialized and can rely only on its arguments.
        this.errorSeverity = onDefineSeverity(throwable, errorType);
    }

    public static ErrorEvent create(Throwable throwable, ErrorType errorType, String componentName) {
        return new ErrorEvent(throwable, errorType, componentName);
    }

    public static void disable() {
        ENABLED = false;
    }

    public static void setEnabled(boolean enabled) {
        ENABLED = enabled;
    }

    public static void init(ErrorEventLogger errorEventLogger) {
        miniLogger = errorEventLogger;
        ENABLED = true;
    }

    private void logToLogCat() {
        String tag = this.componentName;
        // A null component falls back to the class tag for logcat.
        if (tag == null) {
            tag = TAG;
        }
        Exception exception = this.exception;
        if (exception != null) {
            LogUtils.errorWithThrowable(tag, toString(), exception);
        } else {
            LogUtils.error(tag, toString());
        }
    }

    protected ExtensionDataProvider createExtensionDataProvider() {
        // The anonymous provider reads the event's fields when fillContext runs, not when it is
        // created, so any with-call made in between is still reflected.
        return new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> map) {
                map.put(ErrorProperties.PROPERTY_EXCEPTION_NAME, ErrorEvent.this.exception.getClass().getName());
                // Stores the cause Throwable itself, which may be null; for a wrapped Error this
                // is the original throwable, while the name above is java.lang.Exception.
                map.put(ErrorProperties.PROPERTY_EXCEPTION_REASON, ErrorEvent.this.exception.getCause());
                map.put(ErrorProperties.PROPERTY_EXCEPTION_DESCRIPTION, ErrorEvent.this.exception.getMessage());
                map.put(ErrorProperties.PROPERTY_EXCEPTION_STACKTRACE, Log.getStackTraceString(ErrorEvent.this.exception));
                map.put(ErrorProperties.PROPERTY_ERROR_TYPE, ErrorEvent.this.errorType.getName());
                map.put(ErrorProperties.PROPERTY_SEVERITY, ErrorEvent.this.errorSeverity.toString());
                map.put(ErrorProperties.PROPERTY_EXCEPTION_COMPONENT, ErrorEvent.this.componentName);
                // With a subcategory the combined type joins both with a hyphen, e.g. NetworkError
                // with "Timeout" gives "NetworkError-Timeout"; otherwise it equals the plain type
                // name.
                if (ErrorEvent.this.subCategory != null) {
                    map.put(ErrorProperties.PROPERTY_SUBCATEGORY, ErrorEvent.this.subCategory);
                    map.put(ErrorProperties.PROPERTY_COMBINED_ERROR_TYPE, ErrorEvent.this.errorType.getName() + "-" + ErrorEvent.this.subCategory);
                } else {
                    map.put(ErrorProperties.PROPERTY_COMBINED_ERROR_TYPE, ErrorEvent.this.errorType.getName());
                }
                // Optional fields are written only when set, so a missing key means the value was
                // never given.
                if (ErrorEvent.this.description != null) {
                    map.put(ErrorProperties.PROPERTY_DESCRIPTION, ErrorEvent.this.description);
                }
                if (ErrorEvent.this.errorCode != null) {
                    map.put(ErrorProperties.PROPERTY_ERROR_CODE, ErrorEvent.this.errorCode);
                }
                if (ErrorEvent.this.errorBody != null) {
                    map.put(ErrorProperties.PROPERTY_ERROR_BODY, ErrorEvent.this.errorBody);
                }
                // Extension entries go last, each key prefixed with "Error": "Route" becomes
                // "ErrorRoute", while "Type" would become "ErrorType" and overwrite the type
                // written above.
                for (Map.Entry entry : ErrorEvent.this.extensionMap.entrySet()) {
                    map.put(ErrorEvent.ERROR_NAME + ((String) entry.getKey()), entry.getValue());
                }
            }
        };
    }

    public String getComponentName() {
        return this.componentName;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getErrorCode() {
        return this.errorCode;
    }

    public ErrorType getErrorType() {
        return this.errorType;
    }

    public Exception getException() {
        return this.exception;
    }

    /**
     * Returns the live map, so changes made through it show up in later logs and in toString.
     */
    public HashMap<String, Object> getExtensionMap() {
        return this.extensionMap;
    }

    public ErrorSeverity getSeverity() {
        return this.errorSeverity;
    }

    public String getSubCategory() {
        return this.subCategory;
    }

    public void log() {
        // Order is logcat, then analytics, then miniLogger; the last argument to logError is false
        // only for CoreErrorType.AnalyticsError.
        if (ENABLED) {
            logToLogCat();
            ExtensionDataProvider createExtensionDataProvider = createExtensionDataProvider();
            AnalyticsDispatcherProvider.getDispatcher().logError(CoreAnalyticsEvent.EVENT, "Error", createExtensionDataProvider, !CoreErrorType.AnalyticsError.equals(this.errorType));
            miniLogger.log(this);
        }
    }

    /**
     * Defaults every error to Critical; subclasses can override this, and withSeverity can replace
     * the value afterwards.
     */
    protected ErrorSeverity onDefineSeverity(Throwable throwable, ErrorType errorType) {
        return ErrorSeverity.Critical;
    }

    @Override
    public String toString() {
        // The exception is left out here; logToLogCat passes it separately to the log call.
        return "ErrorEvent{ ErrorType=" + this.errorType + ", ErrorSeverity=" + this.errorSeverity + ", ComponentName=" + this.componentName + ", ErrorCode=" + this.errorCode + ", ErrorBody=" + this.errorBody + ", SubCategory=" + this.subCategory + ", Description=" + this.description + ", ExtensionMap=" + this.extensionMap + "}";
    }

    public ErrorEvent withDescription(String description) {
        this.description = description;
        return this;
    }

    public ErrorEvent withErrorBody(String errorBody) {
        this.errorBody = errorBody;
        return this;
    }

    public ErrorEvent withErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Copies the provider's entries into extensionMap right away, unlike the map built for log; a
     * null provider is ignored, and repeated calls merge, with later keys replacing earlier ones.
     */
    public ErrorEvent withExtensionDataProvider(ExtensionDataProvider extensionDataProvider) {
        if (extensionDataProvider != null) {
            extensionDataProvider.fillContext(this.extensionMap);
        }
        return this;
    }

    public ErrorEvent withSeverity(ErrorSeverity errorSeverity) {
        // Null keeps the current severity, so callers can pass an optional value without checking
        // it.
        if (errorSeverity == null) {
            return this;
        }
        this.errorSeverity = errorSeverity;
        return this;
    }

    public ErrorEvent withSubCategory(String subCategory) {
        this.subCategory = subCategory;
        return this;
    }
}
