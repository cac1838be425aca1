/*
 * Wraps the outcome of a request to resend a confirmation email as one of five statuses. Each
 * status has one shared instance, created once in the static fields below. The static factory
 * methods return those instances, so results carry no per-call data and can be compared by
 * reference.
 */
package net.brasaro.travellerid.core;

public class ResendEmailResult {
    public enum Status {
        Success,
        BadRequest,
        UserNotFound,
        ServerError,
        UnspecifiedFailure
    }

    public Status getStatus() {
        return status;
    }

    private final Status status;

    private ResendEmailResult(Status status) {
        this.status = status;
    }

    private final static ResendEmailResult success = new ResendEmailResult(Status.Success);
    private final static ResendEmailResult badRequest = new ResendEmailResult(Status.BadRequest);
    private final static ResendEmailResult userNotFound = new ResendEmailResult(Status.UserNotFound);
    private final static ResendEmailResult serverError = new ResendEmailResult(Status.ServerError);
    private final static ResendEmailResult unspecifiedFailure = new ResendEmailResult(Status.UnspecifiedFailure);

    public static ResendEmailResult success() {
        return success;
    }
    public static ResendEmailResult badRequest() {
        return badRequest;
    }
    public static ResendEmailResult userNotFound() {
        return userNotFound;
    }
    public static ResendEmailResult serverError() {
        return serverError;
    }
    /**
     * Returns the UnspecifiedFailure instance, which is also the default a resend task reports
     * when it gets no usable answer.
     */
    public static ResendEmailResult unspecifiedError() {
        return unspecifiedFailure;
    }

    @Override
    public String toString() {
        return "net.brasaro.travellerid.core.ResendEmailResult{status=" + status + "}";
    }
}
