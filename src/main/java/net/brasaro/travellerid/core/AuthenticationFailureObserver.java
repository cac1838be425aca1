package net.brasaro.travellerid.core;

/**
 * Told when the stored credentials stop being accepted.
 */
public interface AuthenticationFailureObserver {
    void handleFailure();
}
