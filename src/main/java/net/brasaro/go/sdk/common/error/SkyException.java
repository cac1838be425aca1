/*
 * Carries a SkyErrorType together with either a message and cause passed to RuntimeException, or
 * an HTTP-style status code and details string. The constructors that take a statusCode chain to
 * this(errorCode) and so set no message. The constructors that take a message set no statusCode.
 * toString merges both halves into readable text.
 */
package net.brasaro.go.sdk.common.error;

/**
 * Unchecked exception carrying a SkyErrorType, plus an optional status code and details.
 */
public class SkyException extends RuntimeException {
    private SkyErrorType errorCode;
    private Integer statusCode;
    private String details;

    public SkyException(SkyErrorType errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public SkyException(SkyErrorType errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
    }

    public SkyException(SkyErrorType errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public SkyException(SkyErrorType errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * With no arguments the error type defaults to UNKNOWN_ERROR, so errorCode is null only when a
     * caller passes null explicitly.
     */
    public SkyException() {
        this.errorCode = SkyErrorType.UNKNOWN_ERROR;
    }

    public SkyException(SkyErrorType errorCode, Integer statusCode) {
        this(errorCode);
        this.statusCode = statusCode;
    }

    public SkyException(SkyErrorType errorCode, Integer statusCode, String details) {
        this(errorCode);
        this.statusCode = statusCode;
        this.details = details;
    }

    public SkyException(SkyErrorType errorCode, Throwable throwable, String details) {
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

    public SkyErrorType getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the same field as getErrorCode; the two getters are interchangeable.
     */
    public SkyErrorType getErrorType() {
        return errorCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no message this prints "null (TYPE)", because getMessage returns null when none was
        // given.
        builder.append(String.format("%s (%s)", getMessage(), errorCode));
        if (statusCode != null) {
            // A second line appears only when statusCode is set. Status 404 with null details
            // prints "404 " with a trailing space. Details on their own, with a null statusCode,
            // are never printed.
            builder.append(String.format("\n%s %s", statusCode, details == null ? "" : details));
        }
        return builder.toString();
    }
}
