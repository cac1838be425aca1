/*
 * Starts a login with the given credentials and remember-user flag, and reports the outcome
 * through the callback.
 */
package net.brasaro.identity.travellerid.core;

public interface LoginService {
    void login(LoginCredentials credentials, boolean rememberUser, LoginCallback callback);
}
