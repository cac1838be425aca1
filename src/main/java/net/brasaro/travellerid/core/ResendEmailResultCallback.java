/*
 * Receives the status of a confirmation-email resend once the request has finished.
 */
package net.brasaro.travellerid.core;

public interface ResendEmailResultCallback {
    void handleEmailResendResult(ResendEmailResult resendResult);
}
