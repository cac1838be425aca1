package net.brasaro.travellerid.core;

/**
 * Told when the user is signed out, with the provider they had signed in with and why.
 */
public interface LogoutObserver {
    void onLogout(String provider, LogoutCause cause);
}
