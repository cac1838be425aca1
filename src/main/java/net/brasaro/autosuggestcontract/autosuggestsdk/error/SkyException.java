/*
 * Unchecked exception tagged with an ErrorCode and, optionally, a numeric detail code with its own
 * message; toString shows both.
 */
package net.brasaro.autosuggestcontract.autosuggestsdk.error;

public class SkyException extends RuntimeException {

    private ErrorCode code;
    /**
     * Boxed, so null means no detail was given; only the three-argument detail constructor sets
     * it.
     */
    private Integer detailCode;
    private String detailMessage;

    public SkyException(ErrorCode code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }

    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();

        // Example: new SkyException(SERVICE, 503, "busy") has no message, so the output is "null
        // (SERVICE)" followed by a new line reading "503 busy".
        info.append(String.format("%s (%s)", getMessage(), code));
        if (detailCode != null) {
            info.append(String.format("\n%s %s", detailCode, detailMessage != null ? detailMessage : ""));
        }

        return info.toString();
    }

    public SkyException(ErrorCode code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public SkyException(ErrorCode code, String msg) {
        super(msg);
        this.code = code;
    }

    public SkyException(ErrorCode code) {
        this.code = code;
    }

    public SkyException() {
        this.code = ErrorCode.UNKNOWN;
    }

    public SkyException(ErrorCode code, int detailCode, String detailMessage) {
        this(code);
        this.detailCode = detailCode;
        this.detailMessage = detailMessage;
    }
}
