package net.brasaro.travellerid.core;

/**
 * Receives the result of asking for the accounts cookie.
 */
public interface AccountCookieResultCallback {
    void handleAccountCookieResult(AccountCookieResult result);
}
