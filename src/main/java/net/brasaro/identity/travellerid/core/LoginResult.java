/*
 * Wraps a single status for the outcome of a login or registration attempt, and can only be
 * created through its static factories. Equality and hashing depend only on the status, so two
 * results from the same factory compare equal.
 */
package net.brasaro.identity.travellerid.core;

public class LoginResult {

    public enum Status {
        Success,
        SuccessAndAuthenticated,
        UnconfirmedRegistration,
        UnspecifiedFailure,
        AlreadyRegistered,
        ServerError,
        BadRequest,
        InvalidEmail,
        PasswordTooShort,
        PasswordContainsUserName,
        NoConnection,
        NonMatchingPasswords,
        PasswordBlacklisted,
        UsernameBlocked,
        PasswordWeak,
        UserAlreadyExists
    }

    private final Status status;

    /**
     * Each call returns a new instance, so compare results with equals rather than ==.
     */
    public static LoginResult success() {
        return new LoginResult(Status.Success);
    }

    public static LoginResult successAndAuthenticated() {
        return new LoginResult(Status.SuccessAndAuthenticated);
    }

    public static LoginResult unspecifiedFailure() {
        return new LoginResult(Status.UnspecifiedFailure);
    }

    public static LoginResult alreadyRegistered() {
        return new LoginResult(Status.AlreadyRegistered);
    }

    public static LoginResult unconfirmedRegistration() {
        return new LoginResult(Status.UnconfirmedRegistration);
    }

    public static LoginResult serverError() {
        return new LoginResult(Status.ServerError);
    }

    public static LoginResult badRequest() {
        return new LoginResult(Status.BadRequest);
    }

    public static LoginResult noConnection() {
        return new LoginResult(Status.NoConnection);
    }

    public static LoginResult passwordBlacklisted() {
        return new LoginResult(Status.PasswordBlacklisted);
    }

    public static LoginResult usernameBlocked() {
        return new LoginResult(Status.UsernameBlocked);
    }

    public static LoginResult passwordWeak() {
        return new LoginResult(Status.PasswordWeak);
    }

    public static LoginResult userAlreadyExists() {
        return new LoginResult(Status.UserAlreadyExists);
    }

    /**
     * The constructor is private and every factory passes a constant, so the status is never null.
     */
    private LoginResult(Status status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LoginResult that = (LoginResult) o;

        // Enum constants are single instances, so comparing references is enough.
        return status == that.status;

    }

    @Override
    public int hashCode() {
        // Needs no null check, because the status always comes from a factory constant.
        return status.hashCode();
    }

    @Override
    public String toString() {
        return "net.brasaro.travellerid.core.LoginResult{" +
                "status=" + status +
                '}';
    }
}
