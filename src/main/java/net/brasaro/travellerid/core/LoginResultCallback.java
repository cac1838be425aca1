package net.brasaro.travellerid.core;

/**
 * Receives the result of a sign-in.
 */
public interface LoginResultCallback {
    void handleLoginResult(LoginResult result);
}
