package net.brasaro.go.sdk.common.error;

/**
 * Unchecked exception carrying an ErrorCode, plus an optional status code and details.
 */
public class SkyException extends RuntimeException {
    private ErrorCode errorCode;
    private Integer statusCode;
    private String details;

    public SkyException(ErrorCode errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public SkyException(ErrorCode errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
    }

    public SkyException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public SkyException(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * With no arguments the code falls back to UNKNOWN_ERROR, so getErrorCode() is non-null unless
     * null is passed in.
     */
    public SkyException() {
        this.errorCode = ErrorCode.UNKNOWN_ERROR;
    }

    /**
     * Chains through this(errorCode), so message and cause stay null here and in the
     * three-argument status form.
     */
    public SkyException(ErrorCode errorCode, Integer statusCode) {
        this(errorCode);
        this.statusCode = statusCode;
    }

    public SkyException(ErrorCode errorCode, Integer statusCode, String details) {
        this(errorCode);
        this.statusCode = statusCode;
        this.details = details;
    }

    public SkyException(ErrorCode errorCode, Throwable throwable, String details) {
        super(throwable);
        this.errorCode = errorCode;
        this.details = details;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getDetails() {
        return details;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getMessage() can be null and then prints as "null". For example, UNKNOWN_ERROR with
        // status 404 and no details gives "null (UNKNOWN_ERROR)\n404 ".
        builder.append(String.format("%s (%s)", getMessage(), errorCode));
        // Details appear only together with a status code; details without one are never printed.
        if (statusCode != null) {
            builder.append(String.format("\n%s %s", statusCode, details == null ? "" : details));
        }
        return builder.toString();
    }
}
