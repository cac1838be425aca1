package net.brasaro.travellerid.core;

import net.brasaro.travellerid.core.errors.AuthenticationLoginError;

/**
 * The signed-in user's accounts cookie, or the error that kept it from being had (cookie null).
 */
public class AccountCookieResult {
    private final String cookie;
    private final AuthenticationLoginError error;

    public AccountCookieResult(String cookie, AuthenticationLoginError error) {
        this.cookie = cookie;
        this.error = error;
    }

    public String getCookie() {
        return cookie;
    }

    public AuthenticationLoginError getError() {
        return error;
    }
}
