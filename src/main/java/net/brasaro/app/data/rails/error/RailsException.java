/*
 * Carries a failed backend call's category, numeric code and message as an IOException, so it can
 * be thrown where only IOException is allowed, and tells callers whether the error is fit to show.
 */
package net.brasaro.app.data.rails.error;

import java.io.IOException;

import net.brasaro.go.util.StringUtil;

public class RailsException extends IOException {
    private RailsErrorType errorType;
    private int resultCode;
    private String resultMessage;

    public RailsException(final RailsErrorType errorType, final int resultCode, final String resultMessage) {
        super(resultMessage);
        this.errorType = errorType;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    /**
     * Needs a known category and a message that StringUtil.isEmpty does not reject.
     */
    public boolean validToShowErrorOnUi() {
        return this.errorType != null
                && this.errorType != RailsErrorType.UNKNOWN
                && !StringUtil.isEmpty(this.resultMessage);
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    @Override
    public String toString() {
        return String.format("%s (%s) code( %s) :%s", getMessage(), errorType, resultCode, resultMessage);
    }
}
