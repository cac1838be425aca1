/*
 * Names the keys under which ErrorEvent's property map reports each error detail. All of them
 * begin with "Error", the same prefix ErrorEvent adds to extension keys, so an extension key can
 * collide with one of these.
 */
package net.brasaro.shell.coreanalytics.errorhandling;

public class ErrorProperties {
    public static final String PROPERTY_COMBINED_ERROR_TYPE = "ErrorCombinedType";
    public static final String PROPERTY_DESCRIPTION = "ErrorDescription";
    public static final String PROPERTY_ERROR_BODY = "ErrorBody";
    /**
     * Key for ErrorEvent's errorCode, written only when a code has been set.
     */
    public static final String PROPERTY_ERROR_CODE = "ErrorHTTPStatusCode";
    public static final String PROPERTY_ERROR_TYPE = "ErrorType";
    public static final String PROPERTY_EXCEPTION_COMPONENT = "ErrorComponent";
    public static final String PROPERTY_EXCEPTION_DESCRIPTION = "ErrorExceptionDescription";
    public static final String PROPERTY_EXCEPTION_NAME = "ErrorExceptionName";
    public static final String PROPERTY_EXCEPTION_REASON = "ErrorExceptionReason";
    public static final String PROPERTY_EXCEPTION_STACKTRACE = "ErrorExceptionStacktrace";
    public static final String PROPERTY_SEVERITY = "ErrorSeverity";
    public static final String PROPERTY_SUBCATEGORY = "ErrorSubcategory";
}
