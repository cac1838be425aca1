package net.brasaro.go.autosuggestsdk.error;

/**
 * Unchecked exception carrying a SkyErrorType and, optionally, an HTTP-style status code and detail.
 */
public class SkyException extends RuntimeException {

    private SkyErrorType errorType;
    /**
     * Stays null unless the status-code constructor is used. toString relies on that null to
     * decide whether to add a second line.
     */
    private Integer statusCode;
    private String statusDetail;

    /**
     * @param message The message that will be set for the {@link Exception}.
     * @param cause   the {@link Throwable} causing the error.
     */
    public SkyException(SkyErrorType errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }

    public SkyErrorType getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        // When no message was given, getMessage returns null, so the text reads "null (UNKNOWN)".
        // The cause-only constructor makes the message the cause's toString.
        builder.append(String.format("%s (%s)", this.getMessage(), this.errorType));

        if (statusCode != null) {
            // Example: status 404 with a null detail adds "\n404 " with a trailing space.
            builder.append(String.format("\n%s %s", statusCode, (statusDetail == null) ? "" : statusDetail));
        }

        return builder.toString();
    }

    /**
     * @param cause the {@link Throwable} causing the error.
     */
    public SkyException(SkyErrorType errorType, Throwable cause) {
        super(cause);
        this.errorType = errorType;
    }

    /**
     * @param message The message that will be set for the {@link Exception}.
     */
    public SkyException(SkyErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    /**
     * Sets the error type only.
     *
     * @param errorType the type of error
     */
    public SkyException(SkyErrorType errorType) {
        this.errorType = errorType;
    }

    /**
     * Creates an exception of unknown error type.
     */
    public SkyException() {
        this.errorType = SkyErrorType.UNKNOWN;
    }

    /**
     * Chains to the type-only constructor, so message and cause stay unset.
     */
    public SkyException(SkyErrorType errorType, int statusCode, String statusDetail) {
        this(errorType);
        this.statusCode = statusCode;
        this.statusDetail = statusDetail;
    }


}
