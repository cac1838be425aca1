package net.brasaro.travellerid.core;

/**
 * Told when a user has signed in, with their id.
 */
public interface LoginObserver {
    void onSuccessfulLogin(String identifier);
}
