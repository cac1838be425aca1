/*
 * Declares asynchronous registration with credentials, an email and a marketing opt-in flag,
 * reporting through a callback.
 */
package net.brasaro.travellerid.core;

public interface SkyscannerRegistrar {
    void registerAsync(LoginCredentials credentials, String email, boolean marketingOptIn, RegistrationResultCallback callback);
}
