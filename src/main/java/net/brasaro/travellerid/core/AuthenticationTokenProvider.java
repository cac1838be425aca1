package net.brasaro.travellerid.core;

/**
 * Gives the session token for authenticated calls, or the error that kept it from being had.
 */
public interface AuthenticationTokenProvider {
    TokenResult token();
}
