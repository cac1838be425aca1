/*
 * Unchecked exception that carries a SkyErrorKind category and, optionally, an integer error code
 * and an error body. The constructors cover combinations of message, cause, code and body. The
 * no-argument constructor defaults the category to UNKNOWN_ERROR; the others store whatever
 * category they get, null included. SkyErrorEvent reads the three getters to fill its event.
 */
package net.brasaro.flights.dayviewlegacy.contract.errorhandling;

public class SkyException extends RuntimeException {

    private SkyErrorKind category;
    private Integer errorCode;
    private String errorBody;

    public SkyException(SkyErrorKind category, String message, Throwable exception) {
        super(message, exception);
        this.category = category;
    }

    /**
     * super(exception) sets the message to the cause's toString, or to null when the cause is
     * null.
     */
    public SkyException(SkyErrorKind category, Throwable exception, String errorBody) {
        super(exception);
        this.category = category;
        this.errorBody = errorBody;
    }

    public SkyException(SkyErrorKind category, Throwable exception) {
        super(exception);
        this.category = category;
    }

    public SkyException(SkyErrorKind category, String message) {
        super(message);
        this.category = category;
    }

    public SkyException(SkyErrorKind category) {
        this.category = category;
    }

    public SkyException() {
        this.category = SkyErrorKind.UNKNOWN_ERROR;
    }

    /**
     * Chains to the category-only constructor, so the message and cause stay null.
     */
    public SkyException(SkyErrorKind category, Integer errorCode) {
        this(category);
        this.errorCode = errorCode;
    }

    public SkyException(SkyErrorKind category, Integer errorCode, String errorBody) {
        this(category);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public SkyErrorKind getCategory() {
        return category;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    /**
     * Example: message "x", NETWORK, code 503 and no body give "x (NETWORK)", a newline, then "503
     * " with a trailing space. Without a code, the body is left out even when it is set.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(String.format("%s (%s)", getMessage(), category));

        if (errorCode != null) {

            stringBuilder
                    .append(String.format(
                            "\n%s %s",
                            errorCode,
                            errorBody == null ? "" : errorBody));
        }

        return stringBuilder.toString();
    }
}
