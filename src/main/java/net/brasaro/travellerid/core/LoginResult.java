/*
 * Wraps one AuthenticationLoginError behind a private constructor, so results come only from the
 * named factories, each tied to one status. Equality, hash code and text follow the status alone,
 * so two separately made success() results are equal and can stand in for each other as map keys.
 */
package net.brasaro.travellerid.core;

import net.brasaro.travellerid.core.errors.AuthenticationLoginError;

/**
 * The outcome of a sign-in, as one of the login statuses. Two results are equal when their
 * statuses are, so results can key a lookup of what to do next.
 */
public class LoginResult {

    private final AuthenticationLoginError status;

    /**
     * Only the factories below call this, and each passes an enum constant, so status is never
     * null for results made here.
     */
    private LoginResult(AuthenticationLoginError status) {
        this.status = status;
    }

    public static LoginResult success() {
        return new LoginResult(AuthenticationLoginError.Success);
    }

    public static LoginResult noConnection() {
        return new LoginResult(AuthenticationLoginError.NoConnection);
    }

    public static LoginResult unrecognised() {
        return new LoginResult(AuthenticationLoginError.Unrecognised);
    }

    public static LoginResult emailSent() {
        return new LoginResult(AuthenticationLoginError.EmailSent);
    }

    public static LoginResult invalidEmail() {
        return new LoginResult(AuthenticationLoginError.InvalidEmail);
    }

    /**
     * Some factory names differ from their statuses: this one gives InvalidCredentials,
     * notConfirmed gives EmailNotYetVerified, tooMany gives Blocked.
     */
    public static LoginResult badCredentials() {
        return new LoginResult(AuthenticationLoginError.InvalidCredentials);
    }

    public static LoginResult notConfirmed() {
        return new LoginResult(AuthenticationLoginError.EmailNotYetVerified);
    }

    /** Too many attempts: signing in is blocked for a while. */
    public static LoginResult tooMany() {
        return new LoginResult(AuthenticationLoginError.Blocked);
    }

    public static LoginResult conflict() {
        return new LoginResult(AuthenticationLoginError.Conflict);
    }

    public static LoginResult serverError() {
        return new LoginResult(AuthenticationLoginError.ServerError);
    }

    public static LoginResult blockedLoginPermanently() {
        return new LoginResult(AuthenticationLoginError.BlockedLoginPermanently);
    }

    public static LoginResult mfaRequired() {
        return new LoginResult(AuthenticationLoginError.MFARequired);
    }

    public static LoginResult mfaEnrollRequired() {
        return new LoginResult(AuthenticationLoginError.MFAEnrollRequired);
    }

    public static LoginResult mfaCodeInvalid() {
        return new LoginResult(AuthenticationLoginError.MFACodeInvalid);
    }

    public static LoginResult passwordLeaked() {
        return new LoginResult(AuthenticationLoginError.PasswordLeaked);
    }

    public AuthenticationLoginError getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof keeps any subclass instance unequal to a
        // plain LoginResult, even with the same status.
        if (o == null || getClass() != o.getClass()) return false;
        // Enum constants are single instances, so comparing identity is enough.
        return status == ((LoginResult) o).status;
    }

    @Override
    public int hashCode() {
        // Hashes the status alone, matching equals; the null branch only guards a status that the
        // factories never leave null.
        return status != null ? status.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LoginResult{status=" + status + '}';
    }
}
