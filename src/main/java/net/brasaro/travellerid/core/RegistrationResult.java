/*
 * Value object for a registration outcome, holding a single Status. Instances come only from the
 * static factories, which create a new object on every call. equals and hashCode depend on the
 * status alone, so any two results with the same status are interchangeable as map keys or in
 * comparisons.
 */
package net.brasaro.travellerid.core;

public class RegistrationResult {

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
        PasswordWeak
    }

    private final Status status;

    private RegistrationResult(Status status) {
        this.status = status;
    }

    public static RegistrationResult success() {
        return new RegistrationResult(Status.Success);
    }

    public static RegistrationResult successAndAuthenticated() {
        return new RegistrationResult(Status.SuccessAndAuthenticated);
    }

    public static RegistrationResult unconfirmedRegistration() {
        return new RegistrationResult(Status.UnconfirmedRegistration);
    }

    public static RegistrationResult badRequest() {
        return new RegistrationResult(Status.BadRequest);
    }

    public static RegistrationResult alreadyRegistered() {
        return new RegistrationResult(Status.AlreadyRegistered);
    }

    public static RegistrationResult serverError() {
        return new RegistrationResult(Status.ServerError);
    }

    public static RegistrationResult unspecified() {
        return new RegistrationResult(Status.UnspecifiedFailure);
    }

    public static RegistrationResult noConnection() {
        return new RegistrationResult(Status.NoConnection);
    }

    public static RegistrationResult passwordBlacklisted() {
        return new RegistrationResult(Status.PasswordBlacklisted);
    }

    public static RegistrationResult usernameBlocked() {
        return new RegistrationResult(Status.UsernameBlocked);
    }

    public static RegistrationResult passwordTooWeak() {
        return new RegistrationResult(Status.PasswordWeak);
    }

    @Override
    public String toString() {
        // This text becomes the message of logged registration errors, so changing it changes what
        // is logged.
        return "net.brasaro.travellerid.core.LoginResult{" + "status=" + status + '}';
    }

    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final RegistrationResult other = (RegistrationResult) obj;

        // Two results are equal exactly when both hold the same enum constant.
        return !(status != other.status);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since the same status gives the same hash, which the HashMap
        // lookups in RegistrationPage depend on.
        return status.hashCode();
    }
}
