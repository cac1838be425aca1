package net.brasaro.travellerid.core;

/**
 * Tells whether the device has a network connection, before a login is tried.
 */
public interface ConnectionChecker {
    boolean hasConnection();
}
