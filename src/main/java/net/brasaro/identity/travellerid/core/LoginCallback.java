/*
 * Single-method callback that hands a LoginResult to whoever implements it.
 */
package net.brasaro.identity.travellerid.core;

public interface LoginCallback {
    void onResult(LoginResult result);
}
