package net.brasaro.travellerid.core;

/**
 * Told when the unauthenticated traveller id changes.
 */
public interface UtidChangeObserver {
    void onUtidChange();
}
